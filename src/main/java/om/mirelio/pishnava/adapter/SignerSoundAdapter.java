/*
 * A list adapter that shows one title per Related item with a play button that streams that item's
 * sound. All instances share one static MediaPlayer and one static POS, the index of the row
 * marked as playing or -1 for none. Tapping the marked row clears the mark and seeks to the end;
 * tapping another row marks it, resets the player, loads a URL built from a fixed prefix and the
 * item's sound file, and starts once asynchronous preparation completes. Completion clears the
 * mark, and each change redraws the list so icons follow POS.
 */
package om.mirelio.pishnava.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.model.Related;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SignerSoundAdapter extends BaseAdapter {
    private Context context;

    private java.util.List<Related> relatedDatas;
    /**
     * Static, so all instances share it; this constructor does not reset it, so a value left by an
     * earlier adapter carries over.
     */
    private static int POS = -1;
    public static MediaPlayer mPlayer;
    private ViewHolder viewHolder;
    private Typeface font;

    public SignerSoundAdapter(Context c, List<Related> RelatedDatas) {
        context = c;
        relatedDatas = RelatedDatas;
        // Releasing the previous adapter's player ends whatever it was playing before a fresh one
        // replaces it for every instance.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        font = Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf");
    }

    @Override
    public int getCount() {
        return relatedDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the Related item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row inflates its views and caches them in its tag; a recycled row reuses them. The
        // shared viewHolder field is overwritten on every call, so the click handler works on v
        // rather than on it.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.singer_search_related_row, null);
            viewHolder.play = (ImageView) convertView.findViewById(R.id.play);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.text1 = (TextView) convertView.findViewById(R.id.text1);
            viewHolder.text1.setTypeface(font);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Related relatedData = relatedDatas.get(position);
        viewHolder.text1.setText(relatedData.getTitle());

        // The icon is set from POS on each bind, so a recycled row never keeps the icon of the row
        // it showed before.
        if (POS == position) {
            viewHolder.play.setImageResource(R.drawable.pause);
        } else {
            viewHolder.play.setImageResource(R.drawable.pla);
        }

        viewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        POS = -1;
                        notifyDataSetChanged();
                    }
                });
                // Example: with row 2 playing, tapping row 2 sets POS to -1 and seeks to the end;
                // tapping row 5 sets POS to 5, and the redraw turns row 2's icon back to play.
                if (POS == position) {
                    Log.e("PAUSE", "PAUSED");
                    ((ImageView) v).setImageResource(R.drawable.pla);
                    POS = -1;
                    notifyDataSetChanged();
                    // jump to the end to stop the current sound
                    mPlayer.seekTo(mPlayer.getDuration());
                } else {
                    ((ImageView) v).setImageResource(R.drawable.pause);
                    POS = position;
                    notifyDataSetChanged();

                    try {
                        // reset returns the player to its idle state, which setDataSource requires
                        // whatever the player was doing.
                        mPlayer.reset();
                        mPlayer.setDataSource("http://media-host.example/uploads/sound/" + relatedData.getSound_file());
                        mPlayer.prepareAsync();
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mPlayer.start();
                            }
                        });
                    } catch (IOException e) {
                        // Only setDataSource's IOException lands here; the icon and the mark are
                        // both reverted.
                        Log.w("Error On Play", "The audio file you're trying to play isn't available.");
                        e.printStackTrace();
                        ((ImageView) v).setImageResource(R.drawable.pla);
                        POS = -1;
                        notifyDataSetChanged();
                    }
                }

            }
        });
        return convertView;
    }

    /**
     * Opens a file from the flags asset folder; if opening fails the stream stays null and
     * decodeStream returns null.
     */
    private Bitmap getBitmapFromAsset(String strName) {
        AssetManager assetManager = context.getAssets();
        InputStream istr = null;
        try {
            istr = assetManager.open("flags/" + strName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        return bitmap;
    }

    /**
     * True only when an active network exists and is connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Only image, text1 and play are assigned by this adapter.
     */
    private class ViewHolder {
        ImageView image;
        TextView text1, text2, text3;
        ImageView play;

    }
}
