/*
 * Shows Album rows in a RecyclerView, each bound through a fresh ItemAlbumViewModel that carries
 * the shared AlbumListListener. updateData computes a DiffUtil diff between the held list and the
 * incoming one before swapping them, so the view receives per-item insert, remove and move
 * notifications instead of a full refresh.
 */
package com.mirelio.pishnava.home;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.databinding.ItemListAlbumBinding;
import com.mirelio.pishnava.smart.ui.home.AlbumListListener;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.List;

public class ListAlbumAdapter extends RecyclerView.Adapter<ListAlbumAdapter.ViewHolder> {
    private List<Album> listData;

    private AlbumListListener mAlbumListener;


    public ListAlbumAdapter(List<Album> listData, AlbumListListener listener) {
        this.listData = listData;
        this.mAlbumListener = listener;
    }

    /**
     * The diff must be computed while listData still holds the old list; the swap comes next and
     * dispatch last, so the adapter already reports the new size when RecyclerView applies the
     * updates. Both lists must be non-null here, unlike getItemCount, which tolerates a null list.
     */
    public void updateData(final List<Album> newData) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return listData.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return listData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId(); // identity with ids
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents count as equal whenever the ids match, so DiffUtil emits no change
                // event for an album that keeps its id.
                return listData.get(oldItemPosition).getId() == newData.get(newItemPosition).getId();
            }
        });
        this.listData = newData;
        diffResult.dispatchUpdatesTo(this);
    }


    @Override
    public ListAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = ItemListAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListAlbumAdapter.ViewHolder holder, final int position) {
        holder.onBind(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }


    public class ViewHolder extends DataBindingViewHolder<Album> {

        public ViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Album data) {
            // A new view model is made on every bind, so no state carries over when a holder is
            // recycled for a different album.
            ItemAlbumViewModel viewModel = new ItemAlbumViewModel();
            viewModel.setData(data);
            viewModel.setListener(mAlbumListener);
            ((ItemListAlbumBinding) getDataBinding()).setViewmodel(viewModel);
        }
    }
}
