/*
 * RecyclerView adapter over a mixed list whose entries are String headers, Tone objects, or a List
 * of Singer shown as one horizontal row. getItemViewType inspects each entry's runtime class to
 * choose a SearchViewType id. onCreateViewHolder maps that id back to a holder class, and
 * onBindViewHolder casts the entry to the type that holder expects. Tone rows reach the tone
 * listener through a new ItemMusicListViewModel; the singer row builds a nested SingerAdapter that
 * carries the singer listener.
 */
package com.mirelio.pishnava.search;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.databinding.ItemMusicListBinding;
import com.mirelio.pishnava.databinding.ItemSearchSingersBinding;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.musiclist.ItemMusicListViewModel;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SearchAdapter.class.getName();
    /**
     * Starts empty, so getItemCount is 0 until updateData supplies entries.
     */
    private List<Object> list = new ArrayList<>();
    private ToneListListener listener;
    private SingerListener singerListener;

    public SearchAdapter(ToneListListener listener, SingerListener singerListener) {
        this.listener = listener;
        this.singerListener = singerListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up when rows rebind;
     * notifyDataSetChanged redraws every row.
     */
    public void updateData(List<Object> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (SearchViewType.getTypeWithId(viewType)) {
            case TITLE:
                return new TitleViewHolder(layoutInflater.inflate(R.layout.item_search_title, parent, false));

            case SONG:
                return new TonesViewHolder(ItemMusicListBinding.inflate(layoutInflater, parent, false));

            case SINGERS:
                return new SingerViewHolder(ItemSearchSingersBinding.inflate(layoutInflater, parent, false));

            // Never reached: getTypeWithId returns one of the three types or throws.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; each cast matches the entry type that getItemViewType
        // checked for this position.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).onBind((String) list.get(position));
        } else if (holder instanceof TonesViewHolder) {
            ((TonesViewHolder) holder).onBind((Tone) list.get(position));
        } else if (holder instanceof SingerViewHolder) {
            ((SingerViewHolder) holder).onBind((List<Singer>) list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, ["Songs", tone, [singer1, singer2]] yields types 0, 1 and 2. A List entry
        // is treated as singers only when its first element is a Singer, and get(0) on an empty
        // list throws IndexOutOfBoundsException.
        if (list.get(position) instanceof String) {
            return SearchViewType.TITLE.getId();

        } else if (list.get(position) instanceof List && ((List<?>) list.get(position)).get(0) instanceof Singer) {
            return SearchViewType.SINGERS.getId();

        } else if (list.get(position) instanceof Tone) {
            return SearchViewType.SONG.getId();

        } else {
            // Any entry that is not a String, a singer list or a Tone stops the list from
            // rendering with this exception.
            throw new IllegalStateException("list include of wrong item");
        }
    }

    /**
     * Each bind installs a new horizontal layout manager and a new SingerAdapter before handing
     * the singer list to the binding.
     */
    public class SingerViewHolder extends DataBindingViewHolder<List<Singer>> {

        public SingerViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(List<Singer> singers) {
            ((ItemSearchSingersBinding) getDataBinding()).searchSingerRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ((ItemSearchSingersBinding) getDataBinding()).searchSingerRecycler.setAdapter(new SingerAdapter(singerListener));
            ((ItemSearchSingersBinding) getDataBinding()).setListSinger(singers);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTV;


        public TitleViewHolder(View itemView) {
            super(itemView);
            titleTV = (TextView) itemView.findViewById(R.id.search_item_title);
        }

        public void onBind(String title) {
            titleTV.setText(title);
        }
    }

    public class TonesViewHolder extends DataBindingViewHolder<Tone> {

        public TonesViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(Tone tone) {
            // A new view model on every bind means a recycled row keeps nothing from the tone it
            // showed before.
            ItemMusicListViewModel viewModel = new ItemMusicListViewModel();
            ((ItemMusicListBinding) getDataBinding()).setViewmodel(viewModel);
            viewModel.setData(tone);
            viewModel.setListener(listener);
        }
    }

    /**
     * Each constant carries the integer that RecyclerView stores as the view type; getTypeWithId
     * converts that integer back.
     */
    public enum SearchViewType {
        TITLE(0),
        SONG(1),
        SINGERS(2);

        private int _id;

        SearchViewType(int id) {
            _id = id;
        }

        /**
         * Only 0, 1 and 2 are accepted; any other id throws IndexOutOfBoundsException.
         */
        public static SearchViewType getTypeWithId(int id) {
            switch (id) {
                case 0:
                    return TITLE;
                case 1:
                    return SONG;
                case 2:
                    return SINGERS;
                default:
                    throw new IndexOutOfBoundsException("index is incorrect");
            }

        }

        public int getId() {
            return _id;
        }
    }
}
