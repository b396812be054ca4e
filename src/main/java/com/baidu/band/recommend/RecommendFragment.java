/*
 * Hosts the recommend section: a tabbed title bar above a pager of child pages, either the
 * merchant page alone or the voucher, groupon and project pages, depending on the stored user's
 * alliance type. onCreate picks the starting tab (saved index or 0). initView then builds the
 * title bar, which sets isMerchantOnly, before the pager, which reads it, so those two calls must
 * keep their order. registerListener ties tab switches to the pager and page selections to each
 * page's initBusiness. Activity results are passed on to the child pages, and the tab index is
 * kept in saved state.
 */
package com.baidu.band.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.CustomViewPager;
import com.baidu.band.common.view.adapter.CustomFragmentPagerAdapter;
import com.baidu.band.recommend.groupon.fragment.GrouponFragment;
import com.baidu.band.recommend.project.fragment.RecommendProjectFragment;
import com.baidu.band.recommend.store.fragment.MerchantFragment;
import com.baidu.band.recommend.view.RecommendTitleBarTabView;
import com.baidu.band.recommend.voucher.fragment.VoucherFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends FragmentContainerWithTitle {

    public static String mVoucherTrackId = "";

    private ArrayList<Fragment> fragments;

    private RecommendTitleBarTabView tabBarView;

    /**
     * Stays false when reading the user info throws, so the full set of three pages is shown in
     * that case.
     */
    private boolean isMerchantOnly;

    private CustomViewPager viewPager;

    /**
     * Index of the shown tab and pager page; updated on each tab switch and saved under
     * "tab_index" so a recreated fragment reopens the same page.
     */
    private int tabIndex = 0;

    /**
     * Set only when recreated from saved state. If the pager is not already on the restored tab,
     * the first onPageSelected after that skips initBusiness once and clears the flag.
     */
    private boolean restoredFromState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (savedInstanceState != null) {
                restoredFromState = true;
                // Reads the key written in onSaveInstanceState; getInt falls back to 0 when the
                // key is absent.
                tabIndex = savedInstanceState.getInt("tab_index");
            } else {
                tabIndex = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        // 请在init方法中加载view,加载list等。
        initView();
        // 请在registerListener方法中为界面添加监听器
        registerListener();
    }

    @Override
    public int getTitleLayout() {
        return R.layout.fragment_recommend_title_bar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        initViewPager();
    }

    private void initTitleBar() {
        try {
            // alliance type "4" only shows the merchant page
            isMerchantOnly = TextUtils.equals(AppPrefs.getUserInfo(getActivity()).getAlliance_type(), "4".toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // INVISIBLE rather than GONE, so the hidden tab bar still takes its space in the title
        // layout.
        tabBarView = (RecommendTitleBarTabView) getView().findViewById(R.id.recommend_title_bar_tab_view);
        if (isMerchantOnly) {
            tabBarView.setVisibility(View.INVISIBLE);
        }

        // The shared title bar's back icon is hidden, and its centre text shows the recommend tab
        // title.
        View imageView1 = getView().findViewById(R.id.main_titlebar_back_icon);
        ((TextView)getView().findViewById(R.id.main_titlebar_center_txt)).setText(R.string.main_tab_recommend);
        imageView1.setVisibility(View.INVISIBLE);
    }

    private void initViewPager() {
        viewPager = (CustomViewPager) getView().findViewById(R.id.recommend_viewpager);
        fragments = new ArrayList<Fragment>();
        // The order of additions fixes the tab indices (0 voucher, 1 groupon, 2 project); in
        // merchant-only mode the single page is index 0.
        if (isMerchantOnly) {
            fragments.add(findFragment(MerchantFragment.class.getCanonicalName()));
        } else {
            fragments.add(findFragment(VoucherFragment.class.getCanonicalName()));
            fragments.add(findFragment(GrouponFragment.class.getCanonicalName()));
            fragments.add(findFragment(RecommendProjectFragment.class.getCanonicalName()));
        }
        viewPager.setScanScroll(false);
        // An offscreen limit equal to the page count keeps every page's fragment alive, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter hands out the prebuilt list entries instead of creating fragments, so the
        // list must be filled before this call.
        viewPager.setAdapter(new CustomFragmentPagerAdapter(
                getChildFragmentManager()) {
            @Override
            public Fragment getItem(int paramInt) {
                return fragments.get(paramInt);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    public void registerListener() {
        printLog("mRecommendTitleBarTabView >registerListener> " + tabBarView.hashCode());
        tabBarView.setOnTabSwitchListener(new RecommendTitleBarTabView.OnTabSwitchListener() {
            @Override
            public void onTabSwitch(int index) {
                // Recording the index before moving the pager keeps initBusiness and the saved
                // state pointed at the visible tab; the move is not animated.
                tabIndex = index;
                viewPager.setCurrentItem(index, false);
            }
        });
        tabBarView.switchTab(tabIndex);
        // If the pager already shows the restored tab, a flag left set here would swallow the next
        // real page selection.
        if (viewPager.getCurrentItem() == tabIndex) {
            restoredFromState = false;
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            // Each newly selected page gets its initBusiness call; the cast requires every page
            // fragment to extend AbstractBaseNewFragment.
            @Override
            public void onPageSelected(int i) {
                if (restoredFromState) {
                    restoredFromState = false;
                    return;
                }
                ((AbstractBaseNewFragment) fragments.get(i)).initBusiness();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Forwards business loading to the page that tabIndex names, so it has to run after
     * initViewPager has filled the list.
     */
    @Override
    public void initBusiness() {
        ((AbstractBaseNewFragment) fragments.get(tabIndex)).initBusiness();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * GrouponFragment starts its history screen through this parent fragment, so those results
     * land here and are passed to every child; getFragments can return null when none were added.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Returns the fragment already held by the child manager under this tag, as after recreation,
     * or otherwise instantiates a new one from the class name that the tag holds.
     */
    public Fragment findFragment(String tag) {
        Fragment f = getChildFragmentManager().findFragmentByTag(tag);
        return f == null ? Fragment.instantiate(getActivity(), tag) : f;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab_index", tabIndex);
    }

}
