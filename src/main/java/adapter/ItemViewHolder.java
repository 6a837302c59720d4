/*
 * Wraps a list row view and offers setters that reach child views by id. Every setter goes through
 * getView, which looks each id up once with findViewById and keeps the result in views, so
 * repeated binds of a recycled row reuse that lookup. Each setter returns this, so calls can be
 * chained.
 */
package adapter;

import android.graphics.Paint;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A row of MultiTypeAdapter, with setters for its child views by id.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Caches id-to-view lookups for this row only. A null lookup result is stored as well, but
     * since get then returns null it is looked up again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the caller uses the result, not here.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public ItemViewHolder setText(int id, String text) {
        this.<TextView>getView(id).setText(text);
        return this;
    }

    public ItemViewHolder setTextColor(int id, int color) {
        this.<TextView>getView(id).setTextColor(color);
        return this;
    }

    public ItemViewHolder setStrikeThrough(int id, boolean strike) {
        TextView view = getView(id);
        int flags = view.getPaintFlags();
        // Sets or clears only the strike-through bit and keeps the other paint flags.
        view.setPaintFlags(strike ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }

    public ItemViewHolder setImageResource(int id, int resId) {
        this.<ImageView>getView(id).setImageResource(resId);
        return this;
    }

    /**
     * Loads the image at url into a SimpleDraweeView of the given width-to-height ratio.
     */
    public ItemViewHolder setImageUrl(int id, String url, float aspectRatio) {
        SimpleDraweeView view = getView(id);
        view.setAspectRatio(aspectRatio);
        // A null url is passed on as a null Uri instead of being parsed.
        view.setImageURI(url == null ? null : Uri.parse(url));
        return this;
    }

    public ItemViewHolder setBackgroundRes(int id, int resId) {
        getView(id).setBackgroundResource(resId);
        return this;
    }

    public ItemViewHolder setSelected(int id, boolean selected) {
        getView(id).setSelected(selected);
        return this;
    }

    public ItemViewHolder setVisible(int id, boolean visible) {
        // Hidden views use GONE, so they take no layout space.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
