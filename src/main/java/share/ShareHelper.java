/*
 * Shares bitmaps, image files or web links through the Umeng share SDK from one eagerly created
 * singleton. Every share reads the listener most recently stored by setCallback, so set it before
 * calling share. A new listener also applies to every later share.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelrorio.namechild.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static ShareHelper instance = new ShareHelper();

    private ShareHelper() {

    }

    public static ShareHelper getInstance() {
        return instance;
    }

    private UMShareListener callback;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException
     * before anything is shared.
     */
    public void shareImage(Context context, SHARE_MEDIA media, Bitmap bitmap) {
        UMImage image = new UMImage(context, bitmap);

        new ShareAction((Activity) context)
                .setPlatform(media)
                .setCallback(callback)
                .withMedia(image)
                .share();
    }

    /**
     * Decodes the file into a Bitmap on the calling thread, then shares it through shareImage.
     */
    public void shareImagePath(Context context, SHARE_MEDIA media, String imagePath) {
        Bitmap bmp = BitmapFactory.decodeFile(imagePath);

        shareImage(context, media, bmp);
    }

    /**
     * Sends the app name as text together with a thumbnail built from imagePath and a web link
     * holding the URL, title and description.
     */
    public void shareWebPage(Context context, SHARE_MEDIA media, String imagePath, String url, String title, String desc) {
        UMImage image = new UMImage(context, imagePath);

        UMWeb web = new UMWeb(url);
        web.setTitle(title);

        web.setDescription(desc);

        new ShareAction((Activity) context).setPlatform(media)
                .setCallback(callback)
                .withText(context.getString(R.string.app_name))
                .withMedia(image)
                .withMedia(web)
                .share();
    }

    /**
     * Replaces the one stored listener; until this is called, shares pass a null callback.
     */
    public void setCallback(UMShareListener listener) {
        this.callback = listener;
    }
}
