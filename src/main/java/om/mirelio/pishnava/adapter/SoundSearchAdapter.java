/*
 * A list adapter for sound search results: each row shows a headshot loaded with Picasso, three
 * text values and a play button. As in SignerSoundAdapter, a static MediaPlayer and a static POS
 * are shared by all instances, with POS the playing row or -1. Here the constructor also resets
 * POS, and the sound file value is used as the full URL. Each playback start launches a SendRating
 * task that sends an increase request for that sound's id.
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
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.model.SoundAttributes;
import com.mirelio.pishnava.net.WebServices;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SoundSearchAdapter extends BaseAdapter {
    private Context context;

    private java.util.List<SoundAttributes> soundDatas;
    /**
     * The row index whose button shows the pause icon; -1 means none.
     */
    private static int POS = -1;
    public static MediaPlayer mPlayer;
    private ViewHolder viewHolder;
    private Typeface font;

    public SoundSearchAdapter(Context c, List<SoundAttributes> soundDatas) {
        context = c;
        this.soundDatas = soundDatas;
        // mPlayer is static, so each new adapter replaces the player used by every instance; the
        // old one is released (its preview ends) and no row is playing.
        POS = -1;
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        font = Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf");
    }

    @Override
    public int getCount() {
        return soundDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Views are inflated and cached only for new rows; recycled rows read the cached holder
        // from the tag, and the three text views get the font once, at inflation.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.sound_search_row, null);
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

        final SoundAttributes soundData = soundDatas.get(position);

        try {
            // The placeholder shows while loading and when loading fails; if building the request
            // throws, the pending request for this recycled ImageView is cancelled so an earlier
            // row's image cannot land in it, and the placeholder is set.
            Picasso.with(context)
                    .load(soundData.getHeadshot())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(viewHolder.image);
        } catch (Exception e) {
            Picasso.with(context).cancelRequest(viewHolder.image);
            viewHolder.image.setImageResource(R.drawable.placeholder);
        }
        viewHolder.text1.setText(soundData.getTitle());
        viewHolder.text2.setText(soundData.getName());
        viewHolder.text3.setText(soundData.getIrancell());

        // Set on each bind from POS so a recycled row shows the state of its current position.
        if (POS == position) {
            viewHolder.play.setImageResource(R.drawable.pauseing);
        } else {
            viewHolder.play.setImageResource(R.drawable.play);
        }

        viewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Set again on each tap; when playback ends, the mark is cleared and the redraw
                // puts every button back on the play icon.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        POS = -1;
                        notifyDataSetChanged();
                    }
                });
                // Example: with POS at 3, tapping row 3 clears the mark and seeks to the end;
                // tapping row 7 instead moves the mark to 7 and loads row 7's sound.
                if (POS == position) {
                    Log.e("PAUSE", "PAUSED");
                    ((ImageView) v).setImageResource(R.drawable.play);
                    POS = -1;
                    notifyDataSetChanged();
                    // jump to the end to stop the current sound
                    mPlayer.seekTo(mPlayer.getDuration());
                } else {
                    ((ImageView) v).setImageResource(R.drawable.pauseing);
                    POS = position;
                    notifyDataSetChanged();

                    try {
                        mPlayer.reset();
                        // The sound file value is passed as is, so it must already be a full URL
                        // or path the player can open.
                        mPlayer.setDataSource(soundData.getSound_file());
                        mPlayer.prepareAsync();
                        // Playback starts only after asynchronous preparation finishes, so the
                        // rating request goes out only for a sound that prepared successfully.
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mPlayer.start();
                                // One request per successful preparation, e.g. id 42 gives
                                // "api/v1/increase/42"; AsyncTask runs it on a background thread
                                // and the reply is ignored.
                                new SendRating().execute("api/v1/increase/" + soundData.getId());
                            }
                        });
                    } catch (IOException e) {
                        Log.w("Error On Play", "The audio file you're trying to play isn't available.");
                        e.printStackTrace();
                        // Clearing the mark and redrawing resets this row's icon to play.
                        POS = -1;
                        notifyDataSetChanged();
                    }
                }

            }
        });
        return convertView;
    }

    /**
     * Reads a bitmap from the flags asset folder; a failed open leaves the stream null, and
     * decodeStream then returns null.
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
     * True only when an active network exists and is connected or connecting; with no active
     * network it returns false.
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
     * Sends the increase request for a played sound.
     */
    public class SendRating extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... url) {

            // Uses only the first argument as the request path and sends it through a WebServices
            // built on the adapter's context.
            WebServices webService = new WebServices(context);
            return webService.sendRequest(url[0]);
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    private class ViewHolder {
        ImageView image;
        TextView text1, text2, text3;
        ImageView play;
    }
}
