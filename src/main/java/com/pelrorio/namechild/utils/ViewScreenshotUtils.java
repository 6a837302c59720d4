/*
 * Renders the leading items of a RecyclerView off screen and stacks them top to bottom into one
 * ARGB_8888 bitmap. Each item is inflated through the adapter, bound, measured, laid out and
 * captured into its drawing cache. The captures are held in an LruCache sized in bytes, then drawn
 * in order onto a canvas filled with the list's background color when that background is a plain
 * ColorDrawable.
 */
package com.pelrorio.namechild.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 截取RecyclerView前几个item拼接成一张图
 */
public class ViewScreenshotUtils {
    /**
     * Builds fresh view holders for at most the first 4 items at the RecyclerView's width with
     * unbounded height. Returns null when there is no adapter or no item could be captured.
     */
    public static Bitmap snapshot(RecyclerView rv) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        //设置为缓存大小为可用内存的1/6
        final int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // The budget in bytes, one sixth of the heap limit; sizeOf counts bytes too, so the two
        // agree. For example, a capture with 4320 row bytes and 300 rows costs 1,296,000.
        final int cacheSize = maxMemory / 6;
        if (adapter != null) {
            //最多缓存4个item
            final int CACHING_ITEM_COUNT = Math.min(adapter.getItemCount(), 4);
            //屏幕快照最终绘制到bitmap
            int bitmapHeight = 0;
            //item快照绘制到相应的bitmap，便于bitmap管理
            Bitmap snapshotBitmap;
            Canvas snapshotCanvas;
            final Paint paint = new Paint();
            final LruCache<String, Bitmap> itemBetmapCache = new LruCache<String, Bitmap>(cacheSize) {
                //没有重写sizeOf(String key, Bitmap value)方法时，默认一个图片占用内存大小为1
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getRowBytes() * value.getHeight();
                }
            };

            for (int i = 0; i < CACHING_ITEM_COUNT; i++) {
                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
                adapter.onBindViewHolder(viewHolder, i);
                viewHolder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
                viewHolder.itemView.setDrawingCacheEnabled(true);
                viewHolder.itemView.buildDrawingCache();

                Bitmap drawingCache = viewHolder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    long bitmapSize = drawingCache.getRowBytes() * drawingCache.getHeight();
                    // Stops at the first capture that would reach the budget, so later items are
                    // left out rather than evicting earlier ones.
                    if (itemBetmapCache.size() + bitmapSize >= cacheSize) {
                        Log.e("TEST", "缓存越界" + i);
                        break;
                    }
                    // Height is added only for captures actually cached, which keeps the final
                    // bitmap exactly as tall as the stacked images.
                    bitmapHeight += viewHolder.itemView.getMeasuredHeight();

                    itemBetmapCache.put(String.valueOf(i), drawingCache);

                }


            }
            if (bitmapHeight == 0) {
                return null;
            }
            snapshotBitmap = Bitmap.createBitmap(rv.getMeasuredWidth(), bitmapHeight, Bitmap.Config.ARGB_8888);


            snapshotCanvas = new Canvas(snapshotBitmap);
            final Drawable bgDrawable = rv.getBackground();
            // Other background types are not drawn, so those pixels stay transparent.
            if (bgDrawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) bgDrawable;
                int bgColor = colorDrawable.getColor();
                snapshotCanvas.drawColor(bgColor);
            }

            bitmapHeight = 0;

            for (int i = 0; i < CACHING_ITEM_COUNT; i++) {
                Bitmap bitmapCache = itemBetmapCache.get(String.valueOf(i));
                if (bitmapCache != null) {
                    snapshotCanvas.drawBitmap(bitmapCache, 0, bitmapHeight, paint);
                    bitmapHeight += bitmapCache.getHeight();
                    // Each capture is recycled once it has been copied; the temporary item views
                    // are not used again.
                    bitmapCache.recycle();
                }
            }
            return snapshotBitmap;
        }
        return null;
    }
}
