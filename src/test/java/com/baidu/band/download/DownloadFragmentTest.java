/*
 * Checks which QR code the main screen's download page shows, signed in and signed out.
 * shownQrCode starts the main activity, picks the first tab and takes the bitmap from the download
 * ImageView. qrCodeOf renders the expected URL with the same logo, so Bitmap.sameAs can compare
 * them pixel for pixel.
 */
package com.baidu.band.download;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.main.BaiduBandMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    @Before
    public void setUp() {
        // The test server is started before each test, because the main activity issues requests
        // at launch.
        TestHost.server();
    }

    private static Bitmap shownQrCode() {
        BaiduBandMainActivity main = Robolectric.buildActivity(BaiduBandMainActivity.class).setup().get();
        // The first bottom button must turn the pager to page 0, where the download view lives.
        main.findViewById(R.id.main_bottom_radio_1).performClick();
        assertTrue(((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem() == 0);
        ImageView image = (ImageView) main.findViewById(R.id.download_qrcode);
        // This cast holds only if the QR image was set as a BitmapDrawable.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static Bitmap qrCodeOf(String url) {
        // The same logo resource is used so that a matching URL gives an identical bitmap.
        return QrCodeUtil.createQrCodeWithLogo(RuntimeEnvironment.getApplication(), url, R.drawable.ic_nuomi_qr_logo);
    }

    /** The download tab shows the QR code of the user's own URL. */
    @Test
    public void showsTheUsersDownloadQrCode() throws Exception {
        // The signed-in user's own URL is what the code is expected to carry.
        String url = TestHost.signIn().bainuoDimentionUrl;
        assertTrue(shownQrCode().sameAs(qrCodeOf(url)));
    }

    /** Signed out, the QR code carries the general download URL. */
    @Test
    public void signedOutTheGeneralDownloadUrlIsShown() {
        // After logout the page must fall back to the fixed general download URL.
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        assertTrue(shownQrCode().sameAs(qrCodeOf(
                "http://download.shop.example/download?sign=tuan_Android_web_2&from=PcCodeClick")));
    }
}
