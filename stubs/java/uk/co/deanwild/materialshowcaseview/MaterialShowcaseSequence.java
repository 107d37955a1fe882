package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the showcase library's MaterialShowcaseSequence (the library is not served to this
 * build); only what utils.Tutorial calls. Shows its items one after another, each once the one
 * before is dismissed. The number of items dismissed is kept under the sequence id in
 * SharedPreferences, so a sequence left half way goes on from there and a finished one never
 * shows again.
 */
public class MaterialShowcaseSequence implements MaterialShowcaseView.DismissListener {

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;
    private int position;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        if (config != null)
            item.setDelay(config.getDelay());
        items.add(item);
        return this;
    }

    public void start() {
        position = MaterialShowcaseView.prefs(activity).getInt(MaterialShowcaseView.KEY_PREFIX + sequenceId, 0);
        showCurrent();
    }

    private void showCurrent() {
        if (position >= items.size())
            return;
        MaterialShowcaseView item = items.get(position);
        item.setDismissListener(this);
        item.show(activity);
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView view) {
        position++;
        MaterialShowcaseView.prefs(activity).edit()
                .putInt(MaterialShowcaseView.KEY_PREFIX + sequenceId, position).apply();
        showCurrent();
    }
}
