/*
 * Process-wide holder of the image loader library. The first getInstance call initializes the
 * library with its default configuration and prepares display options that show the default head
 * image while loading, on an empty URI and on failure, cached in memory and on disk. displayImage
 * forwards to the library with the caller's options. FadeInImageListener adds a fade the first
 * time each URI finishes loading.
 */
package com.baidu.band.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.baidu.band.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片加载类
 */
public class ImageLoaderManager {

    private Context appContext;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions;

    private static ImageLoaderManager instance = null;

    private ImageLoaderManager(Context context) {
        appContext = context.getApplicationContext();
        // The library must be initialized before any display call; doing it in the constructor
        // ties initialization to the single instance.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();
    }

    public synchronized static ImageLoaderManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderManager(context);
        }
        return instance;
    }

    public void displayImage(String imageUri, ImageView imageView, DisplayImageOptions displayOptions){
        imageLoader.displayImage(imageUri, imageView, displayOptions);
    }

    private ImageLoadingListener listener = new FadeInImageListener();

    public static class FadeInImageListener extends SimpleImageLoadingListener{
        /**
         * Static and synchronized, so the record of faded URIs is shared by every listener and
         * thread for the life of the process.
         */
        static final List<String> loadedUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if(loadedImage != null){
                // The view must be an ImageView, or the cast throws ClassCastException.
                ImageView imageView = (ImageView)view;
                boolean firstDisplay = !loadedUris.contains(imageUri);
                if(firstDisplay){
                    // Fades over 500 ms only when this URI has not completed before; later loads
                    // of the same URI appear without animation.
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedUris.add(imageUri);
                }
            }
        }
    }
}
