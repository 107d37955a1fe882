/*
 * Shows a two-tab about screen. The two header buttons switch which of two scroll views is
 * visible, and the header row height is derived from the screen width. The bundled font is applied
 * to every label and button, and two identical pairs of buttons open an SMS composer or an email
 * app chooser.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class InfoActivity extends Activity {

    /**
     * The two tab buttons and the header row whose height is set from the display width.
     */
    LinearLayout header_ll,pishvaz_about_btn,app_about_btn;
    /**
     * The two tab panels. Exactly one is VISIBLE after either tab is tapped; before any tap, their
     * state comes from the layout.
     */
    ScrollView   pishvaz_about, app_about;
    /**
     * Looked up only to receive the custom font; none of their text is changed in code.
     */
    TextView header_text, about_text_1, about_text_2, about_text_3, about_text_4, about_text_5, about_text_6,
            about_text_7, about_text_8, about_text_9, about_text_10, about_text_11, about_text_12, about_text_13,
            about_text_14, about_text_15, about_text_16, about_text_17, about_text_18, about_text_19, about_text_20,
            about_text_21, about_text_21_1, about_text_22, about_text_23, about_text_24, about_text_25, about_text_26,
            about_text_27, about_text_28, about_text_29, about_text_30, about_text_31, about_text_32, about_text_33,
            about_text_34, about_text_35, pishvaz_text, about_app_text, yara, yara1;

    Typeface font;
    /**
     * sms and email are bound to the sms and email ids, while sms_1 and email_1 are bound to sms_2
     * and email_2.
     */
    Button  sms,email,sms_1,email_1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Loaded once from assets and shared by every text view and button below.
        font = Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf");

        pishvaz_about_btn=(LinearLayout)findViewById(R.id.pishvaz_about_btn);
        app_about_btn=(LinearLayout)findViewById(R.id.app_about_btn);
        pishvaz_about = (ScrollView) findViewById(R.id.pishvaz_about);
        app_about=(ScrollView) findViewById(R.id.app_about);

        // Selecting the first tab gives its button the about_rbt background and shows its panel.
        // The other button turns transparent and its panel becomes GONE, so the hidden panel takes
        // no space.
        pishvaz_about_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pishvaz_about_btn.setBackgroundResource(R.drawable.about_rbt);
                pishvaz_about.setVisibility(View.VISIBLE);
                app_about_btn.setBackgroundColor(Color.TRANSPARENT);
                app_about.setVisibility(View.GONE);
            }
        });

        // The mirror of the first tab's handler. If one handler is changed, the other must be kept
        // in step, or both panels can end up visible at once.
        app_about_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app_about_btn.setBackgroundResource(R.drawable.about_irancell);
                pishvaz_about.setVisibility(View.GONE);
                pishvaz_about_btn.setBackgroundColor(Color.TRANSPARENT);
                app_about.setVisibility(View.VISIBLE);
            }
        });


        header_ll= (LinearLayout) findViewById(R.id.header_ll);
        header_text = (TextView) findViewById(R.id.header_text);

        about_text_1= (TextView) findViewById(R.id.about_text_1);
        about_text_2= (TextView) findViewById(R.id.about_text_2);
        about_text_3= (TextView) findViewById(R.id.about_text_3);
        about_text_4= (TextView) findViewById(R.id.about_text_4);
        about_text_5= (TextView) findViewById(R.id.about_text_5);
        about_text_6= (TextView) findViewById(R.id.about_text_6);
        about_text_7= (TextView) findViewById(R.id.about_text_7);
        about_text_8= (TextView) findViewById(R.id.about_text_8);
        about_text_9= (TextView) findViewById(R.id.about_text_9);
        about_text_10= (TextView) findViewById(R.id.about_text_10);
        about_text_11= (TextView) findViewById(R.id.about_text_11);
        about_text_12= (TextView) findViewById(R.id.about_text_12);
        about_text_13= (TextView) findViewById(R.id.about_text_13);
        about_text_14= (TextView) findViewById(R.id.about_text_14);
        about_text_15= (TextView) findViewById(R.id.about_text_15);
        about_text_16= (TextView) findViewById(R.id.about_text_16);
        about_text_17= (TextView) findViewById(R.id.about_text_17);
        about_text_18= (TextView) findViewById(R.id.about_text_18);
        about_text_19= (TextView) findViewById(R.id.about_text_19);
        about_text_20= (TextView) findViewById(R.id.about_text_20);
        about_text_21= (TextView) findViewById(R.id.about_text_21);
        yara  =(TextView) findViewById(R.id.yara);
        yara1  =(TextView) findViewById(R.id.yara1);
        about_text_21_1= (TextView) findViewById(R.id.about_text_21_1);
        about_text_22= (TextView) findViewById(R.id.about_text_22);
        about_text_23= (TextView) findViewById(R.id.about_text_23);
        about_text_24= (TextView) findViewById(R.id.about_text_24);
        about_text_25= (TextView) findViewById(R.id.about_text_25);
        about_text_26= (TextView) findViewById(R.id.about_text_26);
        about_text_27= (TextView) findViewById(R.id.about_text_27);
        about_text_28= (TextView) findViewById(R.id.about_text_28);
        about_text_29= (TextView) findViewById(R.id.about_text_29);
        about_text_30= (TextView) findViewById(R.id.about_text_30);
        about_text_31= (TextView) findViewById(R.id.about_text_31);
        about_text_32= (TextView) findViewById(R.id.about_text_32);
        about_text_33= (TextView) findViewById(R.id.about_text_33);
        about_text_34= (TextView) findViewById(R.id.about_text_34);
        about_text_35= (TextView) findViewById(R.id.about_text_35);

        pishvaz_text= (TextView) findViewById(R.id.pishvaz_text);
        about_app_text= (TextView) findViewById(R.id.about_app_text);

        sms= (Button) findViewById(R.id.sms);
        email= (Button) findViewById(R.id.email);

        sms_1= (Button) findViewById(R.id.sms_2);

        email_1= (Button) findViewById(R.id.email_2);


        // Metrics come from this window's default display. HomeActivity instead reads
        // Resources.getSystem().
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The header is 18% of the width, e.g. 1080 × 0.18 = 194.4, cast down to 194 px. Editing
        // the existing LayoutParams takes effect because this runs in onCreate, before the first
        // layout pass.
        header_ll.getLayoutParams().height = (int)(metrics.widthPixels*0.18);


        // Each view here must exist in activity_info. Otherwise findViewById returns null and the
        // setTypeface call throws a NullPointerException.
        header_text.setTypeface(font);
        about_text_1.setTypeface(font);
        about_text_2.setTypeface(font);
        about_text_3.setTypeface(font);
        about_text_4.setTypeface(font);
        about_text_5.setTypeface(font);
        about_text_6.setTypeface(font);
        about_text_7.setTypeface(font);
        about_text_8.setTypeface(font);
        about_text_9.setTypeface(font);
        about_text_10.setTypeface(font);
        about_text_11.setTypeface(font);
        about_text_12.setTypeface(font);
        about_text_13.setTypeface(font);
        about_text_14.setTypeface(font);
        about_text_15.setTypeface(font);
        about_text_16.setTypeface(font);
        about_text_17.setTypeface(font);
        about_text_18.setTypeface(font);
        about_text_19.setTypeface(font);
        about_text_20.setTypeface(font);
        about_text_21.setTypeface(font);
        about_text_21_1.setTypeface(font);
        about_text_22.setTypeface(font);
        about_text_23.setTypeface(font);
        about_text_24.setTypeface(font);
        about_text_25.setTypeface(font);
        about_text_26.setTypeface(font);
        about_text_27.setTypeface(font);
        about_text_28.setTypeface(font);
        about_text_29.setTypeface(font);
        about_text_30.setTypeface(font);
        about_text_31.setTypeface(font);
        about_text_32.setTypeface(font);
        about_text_33.setTypeface(font);
        about_text_34.setTypeface(font);
        about_text_35.setTypeface(font);

        pishvaz_text.setTypeface(font);
        about_app_text.setTypeface(font);
        sms.setTypeface(font);
        email.setTypeface(font);
        sms_1.setTypeface(font);
        email_1.setTypeface(font);
        yara.setTypeface(font);
        yara1.setTypeface(font);


        sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SENDTO with an smsto: URI offers only messaging apps, addressed to that
                // number.
                Uri uri = Uri.parse("smsto:5555");
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                // The sms_body extra pre-fills the message text, here with nothing.
                it.putExtra("sms_body", "");
                startActivity(it);
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mailto URI with ACTION_SENDTO limits handlers to email apps. Uri.fromParts
                // encodes the address as the scheme-specific part, with no fragment.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@contact.example", null));
                // The subject and body are pre-filled with fixed Persian text.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "پیشواز");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "ارتباط با اپلیکیشن پیشواز");
                // createChooser shows a titled app picker on every tap, even when a default email
                // app is set.
                startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل"));
            }
        });
        // The second SMS button repeats the first one's target and empty body. A change of number
        // must be made in both handlers.
        sms_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("smsto:5555");
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "");
                startActivity(it);
            }
        });

        // The second email button repeats the first one's address, subject, body and chooser
        // title. Keep both handlers identical when editing either.
        email_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@contact.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "پیشواز");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "ارتباط با اپلیکیشن پیشواز");
                startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل"));
            }
        });
    }

}
