/*
 * Binds a list of Related items owned by the caller to related_row views. It uses the same reuse
 * pattern as the other list adapters: inflate a row and tag it with a holder once, then rebind
 * text and image on every call. Unlike the feature rows, the artwork address is built here by
 * putting a fixed path in front of the item's stored name, instead of being taken whole from the
 * model.
 */
package om.mirelio.pishnava.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.model.Related;

import java.util.List;

/**
 * Shows the related sounds under a sound's detail: artwork, title and SMS code. A tap on a row is
 * handled by the detail screen, which plays that sound in its own player.
 */
public class RelatedAdapter extends BaseAdapter {
    private Context context;
    private List<Related> relatedDatas;
    private Typeface font;

    public RelatedAdapter(Context c, List<Related> relatedDatas) {
        context = c;
        this.relatedDatas = relatedDatas;
        // One typeface per adapter, set on the two text views only when a row is first inflated.
        font = Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf");
    }

    @Override
    public int getCount() {
        return relatedDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return relatedDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.related_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
            viewHolder.text2 = (TextView) convertView.findViewById(R.id.text2);
            viewHolder.text1.setTypeface(font);
            viewHolder.text2.setTypeface(font);
            convertView.setTag(viewHolder);
        } else {
            // Reused row: its holder was attached by the branch above when the row was inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Related related = relatedDatas.get(position);
        viewHolder.text1.setText(related.getTitle());
        // The second line shows getIrancell(), not a singer name as in the other adapters.
        viewHolder.text2.setText(related.getIrancell());
        // headshot is a bare file name; the detail screens load it from the same upload path
        Picasso.with(context)
                .load("http://media.example/uploads/sounds/" + related.getHeadshot())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(viewHolder.image);
        return convertView;
    }

    private class ViewHolder {
        ImageView image;
        TextView text1, text2;
    }
}
