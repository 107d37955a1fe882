package uk.co.deanwild.materialshowcaseview;

/**
 * Stand-in for the showcase library's ShowcaseConfig (the library is not served to this build);
 * only what utils.Tutorial calls: the delay that a MaterialShowcaseSequence gives each of its
 * items.
 */
public class ShowcaseConfig {

    private long delay = 0;

    public void setDelay(long delayMillis) {
        this.delay = delayMillis;
    }

    public long getDelay() {
        return delay;
    }
}
