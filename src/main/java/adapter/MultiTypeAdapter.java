/*
 * RecyclerView adapter that leaves layouts and binding to one delegate. getItemViewType asks the
 * delegate for a type only when it implements MultiTypeDelegate; otherwise every row is type 0.
 * onCreateViewHolder inflates the delegate's layout for that type, and onBindViewHolder passes the
 * item, holder, position and the holder's type back to the delegate.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose rows are inflated and bound by a delegate; a delegate that is an
 * MultiTypeDelegate also chooses each row's view type.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * The list is held by reference, not copied, and a null list counts as empty. setData replaces
     * it and redraws every row.
     */
    private List<T> items;
    private final ItemDelegate<T> delegate;

    public interface ItemDelegate<T> {
        int getLayoutId(int viewType);

        void bind(T item, ItemViewHolder holder, int position, int viewType);
    }

    public interface MultiTypeDelegate<T> extends ItemDelegate<T> {
        int getItemViewType(int position);
    }

    public MultiTypeAdapter(List<T> items, ItemDelegate<T> delegate) {
        this.items = items;
        this.delegate = delegate;
    }

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return delegate instanceof MultiTypeDelegate ? ((MultiTypeDelegate<T>) delegate).getItemViewType(position) : 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(delegate.getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The holder's own type is passed, so bind sees the type its layout was inflated for.
        delegate.bind(items.get(position), holder, position, holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
