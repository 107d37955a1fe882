/*
 * Binds a list of SingerAttributes owned by the caller to singer_search_row views, each showing
 * the singer's name and headshot. It uses the holder-in-tag pattern of the other list adapters.
 * The headshot value goes to Picasso exactly as stored, with a singer drawable for both loading
 * and failure. Building an adapter also replaces the class-wide MediaPlayer and releases the one
 * before it.
 */
package om.mirelio.pishnava.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.model.SingerAttributes;

import java.util.List;

/**
 * Shows the singers found by a search: headshot and name. A tap on a row is handled by the search
 * screen, which opens the singer's profile.
 */
public class SignerSearchAdapter extends BaseAdapter {
    private Context context;
    private List<SingerAttributes> singerDatas;
    /**
     * Shared like the other search adapters' players, so the search screen stops them all the
     * same way when it is left.
     */
    public static MediaPlayer mPlayer;
    private Typeface font;

    public SignerSearchAdapter(Context c, List<SingerAttributes> singerDatas) {
        context = c;
        this.singerDatas = singerDatas;
        // Releasing before replacing stops anything the previous instance's player was doing, and
        // each new adapter gets a fresh player.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        // Loaded once per adapter and applied to the single text view when a row is inflated.
        font = Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf");
    }

    @Override
    public int getCount() {
        return singerDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return singerDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Only the image and one text view are looked up, and the holder keeps nothing else.
            convertView = LayoutInflater.from(context).inflate(R.layout.singer_search_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
            viewHolder.text1.setTypeface(font);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SingerAttributes singer = singerDatas.get(position);
        viewHolder.text1.setText(singer.getName());
        // Unlike in RelatedAdapter, no base path is added in front of the headshot value.
        Picasso.with(context)
                .load(singer.getHeadshot())
                .placeholder(R.drawable.singer_palaceholder)
                .error(R.drawable.singer_palaceholder)
                .into(viewHolder.image);
        return convertView;
    }

    private class ViewHolder {
        ImageView image;
        TextView text1;
    }
}
