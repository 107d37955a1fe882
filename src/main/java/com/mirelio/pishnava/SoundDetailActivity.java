/*
 * Plays one sound streamed from a URL passed in the launching intent. It shows the singer image
 * and a code that can be sent by SMS, and lists related sounds fetched from the web service.
 * onCreate wires the views, builds a fresh static MediaPlayer and starts async preparation. The
 * play button, the prepared listener and the prepared and first_play flags then decide together
 * when playback starts. Picking a related item swaps the title, image, code and sound URL, then
 * resets and re-prepares the same player. The SmoothSeekBar is driven both by playAudio/pauseAudio
 * and by user drags that seek the player.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mirelio.pishnava.component.SmoothSeekBar;
import com.mirelio.pishnava.model.Related;
import com.mirelio.pishnava.net.WebServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import om.mirelio.pishnava.adapter.RelatedAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoundDetailActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

    private ImageView singer_img, play;
    /**
     * These views, along with the player and seek bar, are static and so shared by every instance
     * of this activity. Each onCreate overwrites them with its own views.
     */
    public static TextView sound_name, singer_name, elapsed_time, related_ava;
    private TextView total_time, number_value, code_text, send_text, to, send_action;

    public static final String TAG = SoundDetailActivity.class
            .getSimpleName();
    /**
     * Filled from intent extras in onCreate. sound_url and sound_id are replaced when a related
     * item is picked, so later rating requests and play taps use the new sound.
     */
    private String singer_id, sound_id, image_url, sound_url, number, response;

    private ListView related_listview;
    private Animation in, out;
    private Typeface font;


    public static MediaPlayer mPlayer;
    /**
     * Set when play is tapped before preparation ends, and at the end of every completed
     * preparation. While it is true, onPrepared starts playback itself.
     */
    private boolean first_play = false;
    /**
     * True only between a finished preparation and the next reset. The play button uses it to
     * choose between starting now and leaving the start to onPrepared.
     */
    private boolean prepared = false;
    private LinearLayout seekbar_ll;

    public static SmoothSeekBar mSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_detail);
        // Loaded once here and applied to every text view below.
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
            public void onClick(View v) {

                // Opens the messaging app addressed to the number shown in number_value, with the
                // code as the message body. Nothing is sent until the user sends it there.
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

        // Expects the intent to carry all of these extras. If there are no extras at all, bundle
        // is null and the next line throws.
        Bundle bundle = getIntent().getExtras();

        image_url = bundle.getString("image");
        sound_url = bundle.getString("sound");
        number = bundle.getString("number");
        singer_id = bundle.getString("singer_id");
        sound_id = bundle.getString("sound_id");
        singer_name.setText(bundle.getString("singer_name"));
        sound_name.setText(bundle.getString("title"));
        code_text.setText(number);

        Log.e("IMAGE", image_url);

        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        // Width and height are both set to the screen width in pixels, so the image is square,
        // e.g. 1080 by 1080 on a 1080-pixel-wide screen.
        singer_img.setLayoutParams(new FrameLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.widthPixels));

        mSeekBar = (SmoothSeekBar) findViewById(R.id.seekbar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mSeekBar.setProgress(0);

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // When not playing, it either starts at once if prepared or sets first_play so
                // onPrepared starts it. A rating request is sent in both cases, including when
                // resuming after a pause.
                if (!mPlayer.isPlaying()) {

                    if (prepared) {
                        playAudio();
                    } else {
                        // still loading; the prepared listener starts playback
                        first_play = true;
                    }

                    new SendRating()
                            .execute("api/v1/increase/" + SoundDetailActivity.this.sound_id);

                } else {

                    pauseAudio();

                }

            }
        });

        // mPlayer is static, so a player left by an earlier instance of this activity is released
        // before a new one is made.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Completion rewinds the bar and the time label and restores the play icon. The
                // player stays in its completed state, so the next start plays from the beginning.
                mSeekBar.pauseAnimating();
                mSeekBar.setProgress(0);
                elapsed_time.setText("00:00");
                play.setImageResource(R.drawable.pla);
            }
        });

        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                prepared = true;
                // the first preparation only loads the track unless play was tapped; later ones start playback
                if (first_play && !mPlayer.isPlaying()) {

                    playAudio();

                }
                first_play = true;
            }
        });
        try {

            // Preparation runs in the background and ends in onPrepared. If an IOException is
            // thrown here, the player is never prepared, so play taps only set first_play.
            mPlayer.setDataSource(sound_url);
            mPlayer.prepareAsync();

        } catch (IOException e) {
            Log.w(TAG, "The audio file you're trying to play isn't available.");
            e.printStackTrace();
        }

        Picasso.with(this)
                .load(image_url).placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(singer_img);

        // Requests the related list for this singer and sound; GetData fills the list view when
        // the request returns.
        new GetData().execute("api/v1/bysinger/" + singer_id + "/" + sound_id);


    }

    /**
     * Runs the request on a background thread, then builds the related list and its click handling
     * on the UI thread.
     */
    public class GetData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            WebServices webService = new WebServices(getApplicationContext());

            return webService.sendRequest(args[0]);
        }

        @Override
        protected void onPostExecute(String json) {

            final List<Related> relatedList = new ArrayList<Related>();

            response = json;
            // Renames the key "0" when it directly opens the sound object, e.g. "sound":{"0":…
            // becomes "sound":{"first":…. Only this exact text, with no spaces, is matched.
            response = response.replace("\"sound\":{\"0\"", "\"sound\":{\"first\"");
            Log.e("SPOUDD", response);
            try {
                // The body must be a JSON array of objects carrying all of these fields. A parse
                // error or a missing field ends the loop, and the items added before it are still
                // shown.
                JSONArray jArray = new JSONArray(response);
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json_data = jArray.getJSONObject(i);

                    final Related related = new Related();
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

            } catch (Exception e) {
                Log.e("log_tag", "Error getJSONfromURL " + e.toString());
            }
            RelatedAdapter relatedAdapter = new RelatedAdapter(SoundDetailActivity.this, relatedList);
            related_listview.setAdapter(relatedAdapter);

            related_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // set new values
                    sound_name.startAnimation(out);
                    sound_name.setText(relatedList.get(i).getTitle());
                    Picasso.with(SoundDetailActivity.this)
                            .load("http://media.example/uploads/sounds/" + relatedList.get(i).getHeadshot())
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(singer_img);
                    sound_name.startAnimation(in);

                    code_text.startAnimation(out);
                    code_text.setText(relatedList.get(i).getIrancell());
                    code_text.startAnimation(in);

                    // From here the URL and ID point at the picked item, so the rating request
                    // below and any later play tap use it.
                    sound_url = "http://media.example/uploads/sound/" + relatedList.get(i).getSound_file();
                    sound_id = relatedList.get(i).getId();

                    new SendRating()
                            .execute("api/v1/increase/" + sound_id);

                    // Stops the current track before the reset. prepared is cleared so that a tap
                    // during loading leaves the start to onPrepared. Once an earlier preparation
                    // has finished, first_play is already true, so onPrepared starts the new track
                    // by itself.
                    mSeekBar.setProgress(0);
                    pauseAudio();
                    try {
                        prepared = false;
                        // reset returns the player to the idle state, which setDataSource
                        // requires.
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
     * Sends the rating request on a background thread and ignores the reply. The sound ID travels
     * in the request path.
     */
    public class SendRating extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            WebServices webService = new WebServices(getApplicationContext());

            return webService.sendRequest(args[0]);
        }

        @Override
        protected void onPostExecute(String json) {
        }


    }

    /**
     * Starts playback, shows the total length as mm:ss and animates the bar toward the duration.
     * For example, 185000 ms gives 185 % 60 = 5 seconds and 3 minutes, shown as 03:05; minutes
     * wrap at 60, so hours are dropped.
     */
    private void playAudio() {
        mPlayer.start();
        int seconds = (mPlayer.getDuration() / 1000) % 60;
        int minutes = (mPlayer.getDuration() / (1000 * 60)) % 60;
        total_time.setText(String.format("%02d:%02d", minutes, seconds));
        play.setImageResource(R.drawable.pause);
        mSeekBar.setEndTime(mPlayer.getDuration());
        mSeekBar.beginAnimating();
        Log.e("Dur", "" + mPlayer.getDuration());


    }

    /**
     * Pauses the player and the bar animation together and shows the play icon. It is called by
     * the button, by onStop and before switching tracks.
     */
    private void pauseAudio() {
        mPlayer.pause();
        mSeekBar.pauseAnimating();
        play.setImageResource(R.drawable.pla);
    }

    /**
     * Pauses when the activity leaves the screen, so the static player does not keep playing
     * unseen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        pauseAudio();
    }

    /**
     * @return integer value calculated by the current progress of the smoothSeekBar and the duration of the current audio
     * i.e the seekTo progress
     */
    private int getSeekToProgress() {
        // Scales the bar's progress to a position in milliseconds. With max 1000, progress 250 and
        // a 200000 ms track: 250 × (1/1000) × 200000 = 50000.
        return (int) ((mSeekBar.getProgress() * (1.0 / mSeekBar.getMax())) * mPlayer
                .getDuration());
    }



    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only user drags are handled; progress changes made by code are ignored.
        if (fromUser) {
            seekBar.setProgress(progress);
            Log.e("TIME", "" + progress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging pauses the player and the bar animation; the new position is applied only when
        // the drag ends.
        mPlayer.pause();
        mSeekBar.pauseAnimating();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to where the thumb was dropped, then resumes playback and animation even if the
        // track was paused before the drag.
        mPlayer.seekTo(getSeekToProgress());
        mPlayer.start();
        mSeekBar.beginAnimating();
    }

}
