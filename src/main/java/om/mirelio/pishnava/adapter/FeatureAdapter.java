/*
 * Backs a horizontal list of featured items with a BaseAdapter over a list of FeaturData owned by
 * the caller. A row is inflated once and then reused through a holder kept in its tag.
 * findViewById and the typeface run only on inflation, while text and artwork are rebound on every
 * getView call. Artwork loads through Picasso, with one drawable for both the waiting and the
 * failed state.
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
import com.mirelio.pishnava.model.FeaturData;

import java.util.List;

/**
 * Shows the featured sounds of the home screen's horizontal list: artwork, title and singer.
 */
public class FeatureAdapter extends BaseAdapter {
    private Context context;
    private List<FeaturData> featurDatas;
    private Typeface font;

    public FeatureAdapter(Context c, List<FeaturData> featurDatas) {
        context = c;
        this.featurDatas = featurDatas;
        // Read from assets once per adapter, then shared by every row it inflates.
        font = Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf");
    }

    @Override
    public int getCount() {
        return featurDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return featurDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.feature_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
            viewHolder.text2 = (TextView) convertView.findViewById(R.id.text2);
            viewHolder.text1.setTypeface(font);
            viewHolder.text2.setTypeface(font);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder and typeface; only the data below changes.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FeaturData featurData = featurDatas.get(position);
        viewHolder.text1.setText(featurData.getTitle());
        viewHolder.text2.setText(featurData.getName());
        // Picasso cancels any earlier request on a reused ImageView, so a recycled row does not
        // end up with another item's artwork.
        Picasso.with(context)
                .load(featurData.getImageUrl())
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
