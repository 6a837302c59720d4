/*
 * Lists the user's collected names and lets each row remove its own. requestData fetches the whole
 * collection, and CollectionCallback replaces the shared list, ends the refresh and asks the host
 * screen for its empty layout when nothing is left. Each holder's icon sends a removal request
 * built from its name and production value; DeleteCallback then drops that entity from the list,
 * updates the adapter and rechecks emptiness.
 */
package com.pelrorio.namechild.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.namechild.activity.UserCollectionActivity;
import com.pelrorio.namechild.model.CollectionNameResponse;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;

import java.util.LinkedList;
import java.util.Map;

import app.binding.EntryItemBinding;
import retrofit2.Call;
import api.NameListService;

public class CollectionFragment extends BaseListFragment {
    private LinkedList<CollectionNameResponse.CollectNameEntity> collections = new LinkedList<>();

    @Override
    protected void requestData() {
        // The request carries no page, so each call fetches the whole collection.
        Map<String, Object> params = ApiRequest.buildFreeNameRequest(context);

        // CollectionRequest chooses getCollectName and CollectionCallback gets the reply decoded
        // as CollectionNameResponse.
        NetCallHelper.enqueueDefault(context, NameListService.class, params, new CollectionRequest(), new CollectionCallback());
        super.requestData();
    }

    /** An empty collection shows the collection screen's own 去收藏 layout in place of the list. */
    private void showIfEmpty() {
        // The cast needs the fragment to be hosted by UserCollectionActivity; another host fails
        // here once the list is empty.
        if (collections.isEmpty()) {
            ((UserCollectionActivity) activity).showNoCollection();
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new CollectionAdapter();
    }

    private class CollectionRequest implements NetCallHelper.ServiceCall<NameListService> {
        @Override
        public Call<NetResponse> createCall(NameListService service, Map<String, Object> params) {
            return service.getCollectName(params);
        }
    }

    private class CollectionCallback implements NetCallHelper.DecryptCallback<CollectionNameResponse> {
        @Override
        public void onSuccess(CollectionNameResponse decrypted) {
            // Clearing first makes a repeated refresh replace the rows instead of duplicating
            // them.
            collections.clear();
            collections.addAll(decrypted.getCollect_name());
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            finishRefresh();
            showIfEmpty();
        }

        @Override
        public void onError(String errMsg) {
            // A failed load ends the refresh and keeps the rows already shown.
            finishRefresh();
        }
    }

    class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
            // Rows read the fragment's collections list directly, so every change to it needs a
            // notify call.
            holder.bind(collections.get(position), position);
        }

        @NonNull
        @Override
        public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Not attached to the parent; RecyclerView adds the row view itself.
            EntryItemBinding entryBinding = EntryItemBinding.inflate(inflater, viewGroup, false);
            return new CollectionViewHolder(entryBinding);
        }

        @Override
        public int getItemCount() {
            return collections.size();
        }

        class CollectionViewHolder extends RecyclerView.ViewHolder {
            private EntryItemBinding binding;
            /**
             * Position and entity of the last bind; a delete request takes both as they are when
             * it is sent.
             */
            private int position;
            private CollectionNameResponse.CollectNameEntity entity;

            void bind(CollectionNameResponse.CollectNameEntity entity, int position) {
                this.entity = entity;
                this.position = position;
                // Shown as surname followed by given name.
                binding.entryName.setText(StringUtils.concat(entity.getLast_name(), entity.getFirst_name()));
            }

            void onDeleteClick(View v) {
                // Rebuilds the full name the same way bind shows it and sends it with the entity's
                // production value.
                String name = StringUtils.concat(entity.getLast_name(), entity.getFirst_name());
                Map<String, Object> params = ApiRequest.buildSurnameRequest(context, name, entity.getProduction());
                // DeleteCallback takes the current position and entity at the moment of the click.
                NetCallHelper.enqueueDefault(context, NameListService.class, params, new DeleteRequest(), new DeleteCallback(position, entity));
            }

            private CollectionViewHolder(@NonNull EntryItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                // Set once per holder; each click uses whatever the latest bind stored.
                binding.collectionIcon.setOnClickListener(this::onDeleteClick);
            }

            private class DeleteRequest implements NetCallHelper.ServiceCall<NameListService> {
                @Override
                public Call<NetResponse> createCall(NameListService service, Map<String, Object> params) {
                    return service.collectName(params);
                }
            }

            private class DeleteCallback implements NetCallHelper.DecryptCallback<CollectionNameResponse> {
                private int position;
                // the row whose delete was asked, though the holder may show another one by now
                private CollectionNameResponse.CollectNameEntity entity;

                private DeleteCallback(int position, CollectionNameResponse.CollectNameEntity entity) {
                    this.position = position;
                    this.entity = entity;
                }

                @Override
                public void onSuccess(CollectionNameResponse decrypted) {
                    // Removal goes by equality, so the right entity leaves even if its index moved
                    // after the request was sent.
                    collections.remove(entity);
                    // The removal is signalled whichever row this holder shows by now; the range
                    // change below refreshes the rows after it.
                    CollectionFragment.this.binding.recyclerView.getAdapter().notifyItemRemoved(position);
                    // The range covers the rows after the removed one, e.g. deleting index 2 of 5
                    // leaves 4 rows and rebinds indexes 2 and 3 so their holders store fresh
                    // positions.
                    CollectionFragment.this.binding.recyclerView.getAdapter().notifyItemRangeChanged(position, collections.size() - position);
                    showIfEmpty();
                }

                @Override
                public void onError(String errMsg) {
                    // Only shows the error text; the list stays as it was.
                    ToastUtils.showToast(context, errMsg);
                }
            }
        }
    }
}
