/*
 * Shows MaterialShowcaseView coach marks over an activity's views, either one at a time or as
 * fixed multi-step tours. For a single mark, a caller fills a Builder with string resource IDs, a
 * delay and a shape, and build hands it to the private constructor, which copies the values and
 * requests the showcase at once. Each of the two static methods builds a MaterialShowcaseSequence
 * with a fixed ID and a 5000 ms delay, adds its steps and starts it; every step uses the same four
 * color resources and the shared dismiss text. The library records each single-use ID and sequence
 * ID, so the same mark or tour is shown once.
 */
package com.mirelio.pishnava.utils;

import android.app.Activity;
import android.view.View;

import com.mirelio.pishnava.R;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class Tutorial {

    /**
     * Chooses how the highlighted area around the target view is drawn; prepareTutorial maps each
     * constant to one builder call.
     */
    public enum WithShape {
        /**
         * Parameters utilized by {@link Builder#shape(WithShape)}
         * to identify if a shape should be used or not.
         *
         * @see Builder#shape(WithShape)
         */

        WITH_OUT_SHAPE ,
        WITH_CIRCLE,
        WITH_RECTANGLE

    }

    /**
     * Copied from the Builder and read only by prepareTutorial during construction; nothing reads
     * them afterwards.
     */
    private Activity activity;
    private String showCaseId;
    private Integer title;
    private Integer description;
    private Integer disms;
    /**
     * Milliseconds before the showcase appears; Builder defaults it to 500.
     */
    private Integer delay;
    private WithShape shape;
    private View view;
    private Boolean addSequence;

    /**
     * Constructing a Tutorial shows it: the values are copied first so prepareTutorial sees them,
     * then show is requested before build returns.
     */
    private Tutorial(Builder builder) {
        this.activity = builder.activity;
        this.showCaseId = builder.showCaseId;
        this.title = builder.title;
        this.description = builder.description;
        this.disms=builder.disms;
        this.view=builder.view;
        this.delay=builder.delay;
        this.shape=builder.shape;
        prepareTutorial();
    }

    /**
     * Runs once, from the constructor; it both configures and shows the showcase, so callers have
     * no separate show step.
     */
    private void prepareTutorial(){

        // Title, description and disms are string resource IDs resolved by the library. singleUse
        // with showCaseId makes the library skip this mark once that ID has been shown.
        MaterialShowcaseView.Builder showcaseBuilder =
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(view)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(title)
                        .setDismissText(disms)
                        .setContentText(description)
                        .setDelay(delay)
                        .singleUse(showCaseId);
        // A null shape makes this switch throw NullPointerException before show is reached;
        // default does the same as WITH_OUT_SHAPE.
        switch (shape){
            case WITH_OUT_SHAPE:
                showcaseBuilder.withoutShape();
                break;
            case WITH_CIRCLE:
                showcaseBuilder.withCircleShape();
                break;
            case WITH_RECTANGLE:
                showcaseBuilder.withRectangleShape();
                break;
            default:
                showcaseBuilder.withoutShape();
        }

        // show comes last so the shape chosen above is already part of the builder's settings.
        showcaseBuilder.show();

    }

    /**
     * Two-step tour of the now-playing shuffle and repeat controls, both circled; the steps appear
     * in the order added, each after the previous one is dismissed.
     */
    public static void presentShowcaseSequence(Activity activity,View nowPlayingShuffle,View nowPlayingRepeat) {

        ShowcaseConfig config = new ShowcaseConfig();
        // A 5000 ms delay before each step, shared by every item through this config.
        config.setDelay(5000);
        // The sequence ID keeps this tour's shown state separate from the custom-tone tour.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity,"frg_now_playing_id");
        // The config is set before any item is added, which is when the library copies it onto
        // each item.
        sequence.setConfig(config);
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(nowPlayingShuffle)
                        .setTarget(nowPlayingShuffle)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_now_playing_fragment_shuffle)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_shuffle)
                        .setDismissText(R.string.tutorial_got_it)
                        .withCircleShape()
                        .build()
        );

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(nowPlayingRepeat)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_now_playing_fragment_repeat)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_repeat)
                        .setDismissText(R.string.tutorial_got_it)
                        .withCircleShape()
                        .build()
        );
        // Nothing appears until this call; the shuffle step comes first.
        sequence.start();

    }

    /**
     * Seven-step tour in a fixed order: select, start, end, correctSelect, seekControl, reset,
     * submit. start and end are circled and the other five get rectangles. Like the now-playing
     * tour, it uses a 5000 ms delay, a config set before the items and its own sequence ID.
     */
    public static void prepareCustomePishvaz(Activity activity,View select,View start,View end,View correctSelect,View seekControl,View reset,View submit){

        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(5000);
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity,"frg_custome_tone_id");
        sequence.setConfig(config);
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(select)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_custome_tone_fragment_select)
                        .setContentText(R.string.tutorial_description_custome_tone_fragment_select)
                        .setDismissText(R.string.tutorial_got_it)
                        .withRectangleShape()
                        .build()
        );

        // start and end switch to circle shapes, unlike the rectangular select step before them.
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(start)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_custome_tone_fragment_start)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_start)
                        .setDismissText(R.string.tutorial_got_it)
                        .withCircleShape()
                        .build()
        );

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(end)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_custome_tone_fragment_end)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_end)
                        .setDismissText(R.string.tutorial_got_it)
                        .withCircleShape()
                        .build()
        );

        // From correctSelect on, every remaining step returns to a rectangle shape.
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(correctSelect)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_custome_tone_fragment_correct_select)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_correct_select)
                        .setDismissText(R.string.tutorial_got_it)
                        .withRectangleShape()
                        .build()
        );

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(seekControl)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_custome_tone_fragment_seek_control)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_seek_control)
                        .setDismissText(R.string.tutorial_got_it)
                        .withRectangleShape()
                        .build()
        );

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(reset)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_custome_tone_fragment_reset)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_reset)
                        .setDismissText(R.string.tutorial_got_it)
                        .withRectangleShape()
                        .build()
        );

        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(activity)
                        .setTarget(submit)
                        .setTitleTextColor(activity.getResources().getColor(R.color.tutorial_title))
                        .setContentTextColor(activity.getResources().getColor(R.color.tutorial_description))
                        .setDismissTextColor(activity.getResources().getColor(R.color.tutorial_dismiss))
                        .setMaskColour(activity.getResources().getColor(R.color.tutorial_background))
                        .setTitleText(R.string.tutorial_title_custome_tone_fragment_submit)
                        .setContentText(R.string.tutorial_description_now_playing_fragment_submit)
                        .setDismissText(R.string.tutorial_got_it)
                        .withRectangleShape()
                        .build()
        );

        // Started only after all seven items are added, so the tour runs through the full list.
        sequence.start();

    }



    /**
     * Collects settings for a single showcase; the activity, target view and ID are required by
     * the constructor, and everything else has a default that the setters replace.
     */
    public static class Builder {


        private Activity activity;
        private String showCaseId;
        private Integer title;
        private Integer description;
        private Integer disms;
        private Integer delay;
        private WithShape shape;
        private View view;
        private Boolean addSequence;

        /**
         * Defaults: the default title and description strings, the shared dismiss text, a 500 ms
         * delay and no shape.
         */
        public Builder(Activity activity,  View view, String showCaseId ) {
            this.title = R.string.tutorial_title_default;
            this.description = R.string.tutorial_description_default;
            this.disms = R.string.tutorial_got_it;
            this.delay=500;
            this.shape=WithShape.WITH_OUT_SHAPE;
            this.activity = activity;
            this.showCaseId = showCaseId;
            this.view=view;
        }

        /**
         * Each setter returns this so calls can be chained before build; viewTitle is a string
         * resource ID.
         */
        public Builder title(Integer viewTitle){
            this.title = viewTitle;
            return this;
        }

        public Builder description(Integer viewDescription){
            this.description = viewDescription;
            return this;
        }

        public Builder disms(Integer viewDisms){
            this.disms = viewDisms;
            return this;
        }

        /**
         * Milliseconds; for example delay(1000) waits one second instead of the 500 ms default.
         */
        public Builder delay(Integer delay){
            this.delay = delay;
            return this;
        }

        /**
         * Passing null replaces the default shape and later fails in prepareTutorial's switch.
         */
        public Builder shape(WithShape shape){
            this.shape = shape;
            return this;
        }

        public Builder addSequence(Boolean addSequence){
            this.addSequence = addSequence;
            return this;
        }

        /**
         * Returns the Tutorial only after its showcase has been requested; the returned object has
         * no public instance methods, so callers call this for its effect.
         */
        public Tutorial build(){

            return new Tutorial(this);
        }

    }
}
