/*
 * Lists PromotionData rows and lets the user preview each row's sound in place. Playback runs on
 * one static MediaPlayer and one static POS index, so every instance shares the player and the
 * playing index. A click changes POS, then calls notifyDataSetChanged so that every visible row
 * redraws its icon from POS, and then drives the player. When a preview completes or fails to
 * load, POS goes back to -1. Building a new adapter releases the old player and clears POS.
 */
package om.mirelio.pishnava.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.model.PromotionData;

import java.io.IOException;
import java.util.List;

/**
 * Shows the rows of the top seller / latest / hottest / promotion lists: artwork, title, singer and
 * SMS code, with a play button that previews the row's sound; one shared play state covers all
 * rows.
 */
public class RowsAdapter extends BaseAdapter {
    private Context context;
    private List<PromotionData> promotionDatas;
    /**
     * Index of the row showing the pause icon, or -1 for none; static, so all instances share it.
     */
    private static int POS = -1;
    public static MediaPlayer mPlayer;
    private Typeface font;

    public RowsAdapter(Context c, List<PromotionData> promotionDatas) {
        context = c;
        this.promotionDatas = promotionDatas;
        // Clearing POS and releasing the previous player stops any preview started through another
        // instance, and no row of the new list starts with the pause icon.
        POS = -1;
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        font = Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf");
    }

    @Override
    public int getCount() {
        return promotionDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return promotionDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sound_search_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.play = (ImageView) convertView.findViewById(R.id.play);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
            viewHolder.text2 = (TextView) convertView.findViewById(R.id.text2);
            viewHolder.text3 = (TextView) convertView.findViewById(R.id.text3);
            viewHolder.text1.setTypeface(font);
            viewHolder.text2.setTypeface(font);
            viewHolder.text3.setTypeface(font);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PromotionData promotionData = promotionDatas.get(position);
        Picasso.with(context)
                .load(promotionData.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(viewHolder.image);
        viewHolder.text1.setText(promotionData.getTitle());
        viewHolder.text2.setText(promotionData.getName());
        viewHolder.text3.setText(promotionData.getNumber());
        // Chosen on every bind, so a recycled row follows POS instead of keeping the icon of the
        // item it showed before.
        viewHolder.play.setImageResource(POS == position ? R.drawable.pauseing : R.drawable.play);

        viewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set again on each click; when a preview ends by itself, POS clears and the list
                // redraws with every icon on play.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        POS = -1;
                        notifyDataSetChanged();
                    }
                });
                // Tapping the playing row pauses it. A later tap on that same row finds POS at -1
                // and takes the else branch, so the sound restarts from the beginning instead of
                // resuming.
                if (POS == position) {
                    POS = -1;
                    notifyDataSetChanged();
                    mPlayer.pause();
                } else {
                    // Example: row 2 is playing and row 5 is tapped. POS becomes 5, the redraw
                    // flips row 2 back to play and row 5 to pause, and reset() below stops row 2's
                    // sound.
                    POS = position;
                    notifyDataSetChanged();
                    try {
                        // reset() returns the player to its idle state, which setDataSource
                        // requires, whatever state the previous preview left it in.
                        mPlayer.reset();
                        mPlayer.setDataSource(promotionData.getmVoice());
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mPlayer.start();
                            }
                        });
                        // Preparation runs off the UI thread and start() waits for onPrepared, so
                        // the pause icon shows before the audio begins.
                        mPlayer.prepareAsync();
                    } catch (IOException e) {
                        Log.w("Error On Play", "The audio file you're trying to play isn't available.");
                        // The row gets its play icon back when the source cannot be set.
                        POS = -1;
                        notifyDataSetChanged();
                    }
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView image, play;
        TextView text1, text2, text3;
    }
}
