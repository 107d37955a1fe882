/*
 * Shows one sound's detail screen: it streams the sound from a URL through a MediaPlayer, shows
 * the singer image and an SMS code, lets the user send that code by SMS, and lists related sounds
 * fetched from a web service. onCreate reads the launching intent's extras, wires the views,
 * starts asynchronous preparation of the player and launches GetData; SendRating sends an increase
 * request whenever playback starts from the button or a related item is picked. The prepared flag
 * holds back play clicks until onPrepared fires, and first_play keeps the first preparation from
 * starting playback while every later one, after a related item is chosen, starts it
 * automatically. The static text views and mPlayer are shared, and onDestroy clears them only
 * while they still belong to this instance.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mirelio.pishnava.model.Related;
import com.mirelio.pishnava.net.WebServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import om.mirelio.pishnava.adapter.RelatedAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class OldSoundDetailActivity extends Activity {

    /**
     * Shared statically; onDestroy nulls them only when sound_name's context is this activity, so
     * the views of a newer instance stay in place.
     */
    public static TextView elapsed_time, sound_name, singer_name, related_ava;
    /**
     * player holds this instance's own reference to the static mPlayer, so onDestroy can release
     * its own player and clear mPlayer only if no other instance has replaced it.
     */
    public static MediaPlayer mPlayer;
    public static final String TAG = OldSoundDetailActivity.class.getSimpleName();
    private Animation in, out;
    private Typeface font;
    private ListView related_listview;
    private ImageView play, singer_img;
    private String sound_url;
    /**
     * False until the first onPrepared call and true ever after, so the first preparation waits
     * for a click while later re-preparations start playback themselves.
     */
    private boolean first_play = false;
    private String image_url;
    private LinearLayout seekbar_ll;
    private TextView to, send_action, total_time, number_value, code_text, send_text;
    private String number, response;
    private String sound_id, singer_id;
    /**
     * Set true in onPrepared and false before each re-preparation; play clicks are ignored while
     * it is false.
     */
    private boolean prepared = false;
    private MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_old_detail);
        font = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");
        in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(1000);
        out = new AlphaAnimation(1.0f, 0.0f);
        out.setDuration(1000);
        singer_img = (ImageView) findViewById(R.id.singer_img);
        sound_name = (TextView) findViewById(R.id.sound_name);
        singer_name = (TextView) findViewById(R.id.singer_name);
        elapsed_time = (TextView) findViewById(R.id.elapsed_time);
        total_time = (TextView) findViewById(R.id.total_time);
        number_value = (TextView) findViewById(R.id.number_value);
        code_text = (TextView) findViewById(R.id.code_text);
        send_text = (TextView) findViewById(R.id.send_text);
        to = (TextView) findViewById(R.id.to);
        send_action = (TextView) findViewById(R.id.send_action);
        related_ava = (TextView) findViewById(R.id.related_ava);
        seekbar_ll = (LinearLayout) findViewById(R.id.seekbar_ll);
        send_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recipient is the number shown in number_value and the message body is the
                // code shown in code_text; ACTION_SENDTO with an smsto URI hands both to a
                // messaging app.
                Uri uri = Uri.parse("smsto:" + number_value.getText().toString());
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", code_text.getText().toString());
                startActivity(it);
            }
        });
        sound_name.setTypeface(font);
        singer_name.setTypeface(font);
        elapsed_time.setTypeface(font);
        total_time.setTypeface(font);
        number_value.setTypeface(font);
        code_text.setTypeface(font);
        send_text.setTypeface(font);
        to.setTypeface(font);
        send_action.setTypeface(font);
        related_ava.setTypeface(font);
        play = (ImageView) findViewById(R.id.play);
        related_listview = (ListView) findViewById(R.id.related_listview);
        // Keys read here match the extras PromotionActivity puts on its intent.
        Bundle bundle = getIntent().getExtras();
        image_url = bundle.getString("image");
        sound_url = bundle.getString("sound");
        number = bundle.getString("number");
        singer_id = bundle.getString("singer_id");
        sound_id = bundle.getString("sound_id");
        singer_name.setText(bundle.getString("singer_name"));
        sound_name.setText(bundle.getString("title"));
        // The "number" extra is shown as the code, and it is also the SMS body sent by
        // send_action.
        code_text.setText(number);
        Log.e("IMAGE", image_url);
        DisplayMetrics displaymetrics = Resources.getSystem().getDisplayMetrics();
        // Square image as wide as the screen: on a 1080 px wide display it is 1080 x 1080.
        FrameLayout.LayoutParams rl = new FrameLayout.LayoutParams(displaymetrics.widthPixels, displaymetrics.widthPixels);
        singer_img.setLayoutParams(rl);
        seekbar_ll.setVisibility(View.GONE);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!prepared) {
                    return;
                }
                // Starting playback also sends an increase request for the current sound_id;
                // pausing sends none.
                if (!mPlayer.isPlaying()) {
                    playAudio();
                    new SendRating().execute("api/v1/increase/" + sound_id);
                } else {
                    pauseAudio();
                }
            }
        });
        // Both fields refer to the same new player.
        player = mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                play.setImageResource(R.drawable.pla);
            }
        });
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                prepared = true;
                // On the first preparation first_play is still false, so nothing plays; after a
                // related item resets the player it is true and playback starts as soon as the new
                // source is ready.
                if (first_play) {
                    if (!mPlayer.isPlaying()) {
                        playAudio();
                    }
                }
                first_play = true;
            }
        });
        // prepareAsync returns at once and onPrepared fires later; if setDataSource throws, only a
        // log is written and prepared stays false, so the play button does nothing.
        try {
            mPlayer.setDataSource(sound_url);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            Log.w(TAG, "The audio file you're trying to play isn't available.");
            e.printStackTrace();
        }
        Picasso.with(this).load(image_url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(singer_img);
        // Related sounds are requested by singer and current sound id.
        new GetData().execute("api/v1/bysinger/" + singer_id + "/" + sound_id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        pauseAudio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this instance's player, then clears the static field only if it still points to
        // that player.
        player.release();
        if (mPlayer == player) {
            mPlayer = null;
        }
        if (sound_name != null && sound_name.getContext() == this) {
            elapsed_time = sound_name = singer_name = related_ava = null;
        }
    }

    private void playAudio() {
        mPlayer.start();
        // Duration is in milliseconds: 185000 ms gives 185 % 60 = 5 seconds and 185000 / 60000 = 3
        // minutes, shown as "03:05"; the % 60 on minutes makes 3,660,000 ms show as "01:00".
        int seconds = (mPlayer.getDuration() / 1000) % 60;
        int minutes = (mPlayer.getDuration() / 60000) % 60;
        total_time.setText(String.format("%02d:%02d", minutes, seconds));
        play.setImageResource(R.drawable.pause);
        Log.e("Dur", "" + mPlayer.getDuration());
    }

    private void pauseAudio() {
        // Pauses only when playing, but always resets the icon to the play image.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        play.setImageResource(R.drawable.pla);
    }

    /**
     * Fetches the related sounds in the background and, back on the UI thread, fills
     * related_listview and makes each row switch playback to that sound.
     */
    public class GetData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            WebServices webServic = new WebServices(getApplicationContext());
            // The response string is passed to onPostExecute on the UI thread.
            return webServic.sendRequest(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // The click listener below captures this list, so rows map to list items by position.
            List<Related> relatedList = new ArrayList<Related>();
            // The "0" key under "sound" is renamed to "first". String.replace changes every exact
            // match, and only the form with no spaces around the colon matches.
            response = result.replace("\"sound\":{\"0\"", "\"sound\":{\"first\"");
            Log.e("SPOUDD", response);
            // Each element must carry every key read below, as getString throws on a missing key;
            // the catch keeps the items added before the failure, and the adapter shows those.
            try {
                JSONArray jArray = new JSONArray(response);
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_data = jArray.getJSONObject(i);
                    Related related = new Related();
                    related.setId(json_data.getString("id"));
                    related.setTitle(json_data.getString("title"));
                    related.setSlug(json_data.getString("slug"));
                    related.setSinger_id(json_data.getString("singer_id"));
                    related.setProvider_id(json_data.getString("provider_id"));
                    related.setCategory_id(json_data.getString("category_id"));
                    related.setIrancell(json_data.getString("irancell"));
                    related.setMci(json_data.getString("mci"));
                    related.setRightel(json_data.getString("rightel"));
                    related.setPrice(json_data.getString("price"));
                    related.setSold(json_data.getString("sold"));
                    related.setPublished(json_data.getString("published"));
                    related.setVisits(json_data.getString("visits"));
                    related.setHeadshot(json_data.getString("headshot"));
                    related.setHeadshot_file(json_data.getString("headshot_file"));
                    related.setSound_file(json_data.getString("sound_file"));
                    related.setCreated_at(json_data.getString("created_at"));
                    related.setUpdated_at(json_data.getString("updated_at"));
                    relatedList.add(related);
                }
            } catch (Exception ex) {
                Log.e("log_tag", "Error getJSONfromURL " + ex.toString());
            }
            // The adapter is set even when parsing produced no items, giving an empty list.
            RelatedAdapter relatedAdapter = new RelatedAdapter(OldSoundDetailActivity.this, relatedList);
            related_listview.setAdapter(relatedAdapter);
            related_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Replaces the title, image, code, sound URL and sound id with the chosen
                    // item's values, then prepares the new source; onPrepared starts it because
                    // first_play is already true.
                    sound_name.startAnimation(out);
                    sound_name.setText(relatedList.get(position).getTitle());
                    Picasso.with(OldSoundDetailActivity.this).load("http://media-host.example/uploads/sounds/" + relatedList.get(position).getHeadshot())
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(singer_img);
                    sound_name.startAnimation(in);
                    code_text.startAnimation(out);
                    code_text.setText(relatedList.get(position).getIrancell());
                    code_text.startAnimation(in);
                    sound_url = "http://media-host.example/uploads/sound/" + relatedList.get(position).getSound_file();
                    sound_id = relatedList.get(position).getId();
                    // An increase request is sent on selection, and another if the user later
                    // presses play.
                    new SendRating().execute("api/v1/increase/" + sound_id);
                    pauseAudio();
                    try {
                        // Cleared first so play clicks are ignored until the new source reports
                        // prepared.
                        prepared = false;
                        // reset returns the player to its idle state, which setDataSource requires
                        // before a new source is set.
                        mPlayer.reset();
                        mPlayer.setDataSource(sound_url);
                        mPlayer.prepareAsync();

                    } catch (IOException e) {
                        Log.w(TAG, "The audio file you're trying to play isn't available.");
                        e.printStackTrace();

                    }
                }
            });
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Sends a request to the given path in the background; the response is not used.
     */
    public class SendRating extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            WebServices webServic = new WebServices(getApplicationContext());
            return webServic.sendRequest(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }
}
