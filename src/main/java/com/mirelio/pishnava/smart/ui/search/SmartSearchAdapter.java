/*
 * Shows a mixed search result in one RecyclerView: title rows as plain text, songs and smart tones
 * as single rows backed by a fresh view model, and albums and singers as nested lists inside one
 * row. Callers pass a flat List<Object> to updateData. getItemViewType picks a SearchViewType id
 * from each entry's runtime type, or from the first element's type for list entries.
 * onCreateViewHolder maps that id back to a layout, and onBindViewHolder casts the entry to what
 * that holder expects. The four listeners given to the constructor are shared by all holders and
 * passed on to nested adapters and view models, so clicks reach the caller.
 */
package com.mirelio.pishnava.smart.ui.search;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.SmartTone;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.databinding.ItemListSmartToneBinding;
import com.mirelio.pishnava.databinding.ItemListSongBinding;
import com.mirelio.pishnava.databinding.ItemSearchAlbumsBinding;
import com.mirelio.pishnava.databinding.ItemSearchSingersBinding;
import com.mirelio.pishnava.home.ListAlbumAdapter;
import com.mirelio.pishnava.search.SingerAdapter;
import com.mirelio.pishnava.search.SingerListener;
import com.mirelio.pishnava.smart.ui.albumdetails.ItemSongViewModel;
import com.mirelio.pishnava.smart.ui.albumdetails.SongListListener;
import com.mirelio.pishnava.smart.ui.home.AlbumListListener;
import com.mirelio.pishnava.smart.ui.song.ItemSmartToneViewModel;
import com.mirelio.pishnava.smart.ui.song.SmartToneListListener;
import com.mirelio.pishnava.utils.DataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SmartSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SmartSearchAdapter.class.getName();
    /**
     * Starts empty so counting and binding work before the first updateData call; after that it is
     * the caller's own list object, since updateData stores the reference it receives.
     */
    private List<Object> list = new ArrayList<>();
    private SingerListener singerListener;
    private AlbumListListener albumListListener;
    private SongListListener songListListener;
    private SmartToneListListener smartTonelistener;


    public SmartSearchAdapter(AlbumListListener albumListListener, SingerListener singerListener,
                              SongListListener songListListener, SmartToneListListener smartTonelistener) {
        this.albumListListener = albumListListener;
        this.singerListener = singerListener;
        this.songListListener = songListListener;
        this.smartTonelistener = smartTonelistener;
    }

    /**
     * Replaces the whole list and redraws every row; passing null yields zero items because
     * getItemCount guards against it.
     */
    public void updateData(List<Object> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the id returned by getItemViewType; ids outside 0-4 throw inside
        // getTypeWithId before this switch is reached.
        switch (SearchViewType.getTypeWithId(viewType)) {
            case TITLE:
                return new TitleViewHolder(inflater.inflate(R.layout.item_search_title, parent,false));
            case SONG:
                return new SongViewHolder(ItemListSongBinding.inflate(inflater, parent, false));
            case ALBUMS:
                return new AlbumViewHolder(ItemSearchAlbumsBinding.inflate(inflater, parent, false));
            case SINGERS:
                return new SingerViewHolder(ItemSearchSingersBinding.inflate(inflater, parent, false));
            case SMARTTONE:
                return new SmartToneViewHolder(ItemListSmartToneBinding.inflate(inflater, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, and each cast relies on getItemViewType having already
        // matched the entry's type at this position; for example a String entry gets id 0, a
        // TitleViewHolder, and is cast back to String here.
        if (holder instanceof TitleViewHolder)
            ((TitleViewHolder) holder).onBind((String) list.get(position));
        else if (holder instanceof AlbumViewHolder)
            ((AlbumViewHolder) holder).onBind((List<Album>) list.get(position));
        else if (holder instanceof SingerViewHolder)
            ((SingerViewHolder) holder).onBind((List<Singer>) list.get(position));
        else if (holder instanceof SongViewHolder)
            ((SongViewHolder) holder).onBind((Song) list.get(position));
        else if (holder instanceof SmartToneViewHolder)
            ((SmartToneViewHolder) holder).onBind((SmartTone) list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Checks run in a fixed order and the first match wins. A List entry is classified by its
        // first element alone, so list entries are expected to be non-empty and uniform: a list
        // starting with an Album gets ALBUMS (4). Any entry matching none of the checks throws
        // IllegalStateException.
        if (list.get(position) instanceof String)
            return SearchViewType.TITLE.getId();
        else if (list.get(position) instanceof List && ((List) list.get(position)).get(0) instanceof Album)
            return SearchViewType.ALBUMS.getId();
        else if (list.get(position) instanceof List && ((List) list.get(position)).get(0) instanceof Singer)
            return SearchViewType.SINGERS.getId();
        else if (list.get(position) instanceof Song)
            return SearchViewType.SONG.getId();
        else if (list.get(position) instanceof SmartTone)
            return SearchViewType.SMARTTONE.getId();
        else throw new IllegalStateException("list include of wrong item");

    }

    /**
     * The ids double as RecyclerView view-type ints. getTypeWithId maps them with its own switch
     * instead of reading _id, so the constructor arguments and that switch must change together
     * (SINGERS is 2 in both).
     */
    public enum SearchViewType {
        TITLE(0), SONG(1), SINGERS(2), SMARTTONE(3), ALBUMS(4);
        public static SearchViewType getTypeWithId(int typeId) {
            switch (typeId) {
                case 0:
                    return TITLE;
                case 1:
                    return SONG;
                case 2:
                    return SINGERS;
                case 3:
                    return SMARTTONE;
                case 4:
                    return ALBUMS;
                default:
                    throw new IndexOutOfBoundsException("index is incorrect");
            }
        }

        private int _id;

        SearchViewType(int id) {
            _id = id;
        }

        public int getId() {
            return _id;
        }
    }


    /**
     * Title rows use a plain inflated layout without data binding and look up their TextView once,
     * when the holder is created.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTV;

        public TitleViewHolder(View view) {
            super(view);
            titleTV = view.findViewById(R.id.search_item_title);
        }

        public void onBind(String title) {
            titleTV.setText(title);
        }

    }

    public class AlbumViewHolder extends DataBindingViewHolder<List<Album>> {
        public AlbumViewHolder(ViewDataBinding binding) {
            super(binding);
        }
        /**
         * Each bind builds a new 3-column GridLayoutManager and a new ListAlbumAdapter over the
         * given list, wired to the shared album listener, then also hands the list to the binding.
         */
        @Override
        public void onBind(List<Album> list) {
            ((ItemSearchAlbumsBinding) getDataBinding()).searchAlbumRecycler.
                    setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
            ((ItemSearchAlbumsBinding) getDataBinding()).searchAlbumRecycler.
                    setAdapter(new ListAlbumAdapter(list,albumListListener));
            ((ItemSearchAlbumsBinding) getDataBinding()).setListAlbum(list);
        }
    }

    public class SingerViewHolder extends DataBindingViewHolder<List<Singer>> {
        public SingerViewHolder(ViewDataBinding binding) {
            super(binding);
        }
        /**
         * Each bind sets a new horizontal LinearLayoutManager and a new SingerAdapter that gets
         * only the listener; the singer list itself reaches the layout through the binding's
         * listSinger variable.
         */
        @Override
        public void onBind(List<Singer> list) {
            ((ItemSearchSingersBinding) getDataBinding()).searchSingerRecycler.
                    setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL,false));
            ((ItemSearchSingersBinding) getDataBinding()).searchSingerRecycler.
                    setAdapter(new SingerAdapter(singerListener));
            ((ItemSearchSingersBinding) getDataBinding()).setListSinger(list);
        }
    }

    public class SongViewHolder extends DataBindingViewHolder<Song> {
        public SongViewHolder(ViewDataBinding binding) {
            super(binding);
        }
        @Override
        public void onBind(Song song) {
            // A new view model per bind keeps a recycled row from showing the previous song. The
            // binding gets the view model before its data and listener are set.
            ItemSongViewModel itemSongViewModel = new ItemSongViewModel();
            ((ItemListSongBinding) getDataBinding()).setViewmodel(itemSongViewModel);
            itemSongViewModel.setData(song);
            itemSongViewModel.setListener(songListListener);
        }
    }

    public class SmartToneViewHolder extends DataBindingViewHolder<SmartTone> {
        public SmartToneViewHolder(ViewDataBinding binding) {
            super(binding);
        }
        @Override
        public void onBind(SmartTone smartTone) {
            // Same pattern as songs: a fresh view model per bind, attached to the binding first,
            // then given the tone and the shared listener.
            ItemSmartToneViewModel itemSmartToneViewModel = new ItemSmartToneViewModel();
            ((ItemListSmartToneBinding) getDataBinding()).setViewmodel(itemSmartToneViewModel);
            itemSmartToneViewModel.setData(smartTone);
            itemSmartToneViewModel.setListener(smartTonelistener);
        }
    }

}
