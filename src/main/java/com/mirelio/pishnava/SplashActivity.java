/*
 * Decides at startup whether fresh feature data can be loaded, then hands over to HomeActivity.
 * With a connection, GetData fetches the features endpoint. Without one, or when the fetch returns
 * an empty body, a dialog offers cancel, retry and, if an earlier reply is cached, offline use. A
 * successful body is rewritten, cached in default SharedPreferences under "features" and left in
 * the static response field before HomeActivity starts; the offline choice puts the cached copy
 * there instead. The dialog code appears both in onCreate and in onPostExecute, so changes must be
 * made in both.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirelio.pishnava.net.ConnectionDetector;
import com.mirelio.pishnava.net.WebServices;

public class SplashActivity extends Activity {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private ConnectionDetector connectionDetector;
    /**
     * Refreshed by each retry tap, so the dialog closes only once a connection is reported.
     */
    private Boolean isOnline;
    /**
     * Public static, so it can still be read after this activity finishes. It holds either the
     * fresh body or the cached one.
     */
    public static String response;

    private Dialog dialog;
    private Typeface font;
    LinearLayout preloader_ll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_splash);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        font = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");

        connectionDetector = new ConnectionDetector(getApplicationContext());

        // check with helper whether the device has a data connection
        isOnline = connectionDetector.isConnectingToInternet();

        // With no connection, the dialog replaces the fetch, and nothing is requested until retry
        // finds a connection.
        if (!isOnline) {

            View view = getLayoutInflater().inflate(R.layout.msg_dialog,
                    null);
            TextView title = (TextView) view.findViewById(R.id.title);
            Button cancel = (Button) view.findViewById(R.id.cancel);
            Button retry = (Button) view.findViewById(R.id.retry);
            Button offline = (Button) view.findViewById(R.id.offline);

            title.setTypeface(font);
            cancel.setTypeface(font);
            retry.setTypeface(font);
            offline.setTypeface(font);

            // The offline button is hidden when nothing has been cached, meaning the stored string
            // is missing or empty.
            if (sharedPreferences.getString("features", "").length() == 0) {
                offline.setVisibility(View.GONE);
            }

            // popup dialog
            dialog = new Dialog(SplashActivity.this);

            // hide title bar of dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // set background of dialog window to transparent
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // set layout of dialog
            dialog.setContentView(view);

            // make a dialog without a titlebar
            dialog.setTitle(null);

            // operation for cancel button
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    SplashActivity.this.finish();

                }
            });

            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Re-checks the connection. While still offline the tap does nothing and the
                    // dialog stays open.
                    isOnline = connectionDetector.isConnectingToInternet();
                    if (isOnline) {

                        new GetData().execute("api/v1/features");
                        dialog.dismiss();
                    }
                }
            });

            offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    // Uses the cached copy in place of a fresh reply. HomeActivity starts here
                    // without the slide transition used on the online path.
                    response = sharedPreferences.getString("features", "");
                    startActivity(new Intent(SplashActivity.this,
                            HomeActivity.class));
                    SplashActivity.this.finish();
                }
            });

            dialog.show();

        } else {
            new GetData().execute("api/v1/features");
        }

        preloader_ll = (LinearLayout) findViewById(R.id.preloader_ll);

        // The cast requires preloader_ll's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) preloader_ll.getLayoutParams();

        // Pushes the preloader down by a top margin: 70% of the system display height on Honeycomb
        // and later (e.g. 1344 px on a 1920 px screen), and 65% of Display.getHeight before that.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            layoutParams.setMargins(0, (int) (displayMetrics.heightPixels * 0.70), 0, 0);
        } else {
            Display mDisplay = getWindowManager().getDefaultDisplay();
            layoutParams.setMargins(0, (int) (mDisplay.getHeight() * 0.65), 0, 0);
        }
        preloader_ll.setLayoutParams(layoutParams);

    }

    /**
     * The back press is swallowed, so back does not close the splash; the dialog's cancel button
     * finishes it instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Fetches on a background thread. onPostExecute then chooses, on the UI thread, between the
     * failure dialog and moving on.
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

            // An empty body counts as a failed fetch and opens the same dialog, this time with its
            // own title text.
            if (json.equalsIgnoreCase("")) {

                View view = getLayoutInflater().inflate(R.layout.msg_dialog,
                        null);
                TextView title = (TextView) view.findViewById(R.id.title);
                title.setText("عدم دریافت اطلاعات");
                Button cancel = (Button) view.findViewById(R.id.cancel);
                Button retry = (Button) view.findViewById(R.id.retry);
                Button offline = (Button) view.findViewById(R.id.offline);

                title.setTypeface(font);
                cancel.setTypeface(font);
                retry.setTypeface(font);
                offline.setTypeface(font);

                if (sharedPreferences.getString("features", "").length() == 0) {
                    offline.setVisibility(View.GONE);
                }

                // popup dialog
                dialog = new Dialog(SplashActivity.this);

                // hide title bar of dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // set background of dialog window to transparent
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // set layout of dialog
                dialog.setContentView(view);

                // make a dialog without a titlebar
                dialog.setTitle(null);

                // operation for cancel button
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                        SplashActivity.this.finish();

                    }
                });

                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        isOnline = connectionDetector.isConnectingToInternet();
                        if (isOnline) {
                            // A new GetData is created because an AsyncTask instance can be
                            // executed only once.
                            new GetData().execute("api/v1/features");
                            dialog.dismiss();
                        }
                    }
                });

                offline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                        response = sharedPreferences.getString("features", "");
                        startActivity(new Intent(SplashActivity.this,
                                HomeActivity.class));
                        SplashActivity.this.finish();
                    }
                });

                dialog.show();

            } else {
                response = json;
                // Renames the key "0" that directly opens the sound object to "first", before the
                // body is cached or used.
                response = response.replace("\"sound\":{\"0\"", "\"sound\":{\"first\"");
                Log.e("Splash", response);
                if (response.length() > 0) {
                    // commit writes synchronously, so the cached copy is stored before
                    // HomeActivity is started.
                    editor.putString("features", response);
                    // commit changes
                    editor.commit();
                }

                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishing removes the splash from the back stack, so back from HomeActivity does
                // not return here.
                SplashActivity.this.finish();
            }
        }


        @Override
        protected void onCancelled() {
            super.onCancelled();
        }


    }
}
