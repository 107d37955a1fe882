/*
 * RecyclerView adapter over a list of tones, where each bound row gets a new
 * ItemMusicListViewModel wired to the listener given at construction. updateData swaps in a whole
 * new list and lets DiffUtil work out the row changes by tone id. addData appends to the current
 * list in place. After updateData the adapter holds the caller's list object itself, and getList
 * returns that live list.
 */
package com.mirelio.pishnava.musiclist;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.ItemMusicListBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {
    private List<Tone> list = new ArrayList<>();
    private ToneListListener listener;

    public MusicListAdapter(ToneListListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new ViewHolder(ItemMusicListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBind(list.get(position));
    }

    public void updateData(final List<Tone> data) {
        // A null list leaves the current rows as they are.
        if (data == null) {
            return;
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return list.size();
            }

            @Override
            public int getNewListSize() {
                return data.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return list.get(oldItemPosition).getId() == data.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents are compared by id only, so a tone whose name or play flag changed
                // under the same id gives no change event.
                return list.get(oldItemPosition).getId() == data.get(newItemPosition).getId();
            }
        });
        // The diff is computed against the old field before it is replaced. calculateDiff runs at
        // once, so its callback still reads the old list.
        list = data;
        diffResult.dispatchUpdatesTo(this);
    }

    public void setCurrentPlayingSong(int position) {
        // Only the flag is set and no notify call follows, so the row shows it only after a later
        // bind.
        list.get(position).setPlay(true);
    }

    public void addData(List<Tone> list) {
        int lastIndex = this.list.size();
        // addAll writes into the current list object, which after updateData is the caller's list.
        this.list.addAll(list);
        // With 5 rows and 3 new tones, positions 5 to 7 are announced as inserted.
        notifyItemRangeInserted(lastIndex, list.size());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<Tone> getList() {
        return list;
    }

    public class ViewHolder extends DataBindingViewHolder<Tone> {
        public ViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Tone tone) {
            // A new row model is made on every bind, so no state from a recycled row carries over.
            ItemMusicListViewModel viewModel = new ItemMusicListViewModel();
            ((ItemMusicListBinding) getDataBinding()).setViewmodel(viewModel);
            viewModel.setData(tone);
            viewModel.setListener(listener);
        }
    }
}
