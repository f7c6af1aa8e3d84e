/*
 * Wraps Glide calls in one shared loader; each request is tied to its target view through
 * Glide.with(view) and loads into that view.
 */
package base.app.core.media.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lib.basic.common.utils.DisplayUtils;

/**
 * Loads pictures from the network (or a content Uri) into image views.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    public void loadGif(String url, ImageView view) {
        Glide.with(view).asGif().load(url).into(view);
    }

    /**
     * Crops the picture to the view with corners rounded by radius dp; source is a url or a Uri.
     */
    public void loadRounded(Object source, ImageView view, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped picture
        // that fills the view; the radius is turned from dp into px first.
        Glide.with(view).load(source).transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(radius))).into(view);
    }
}
