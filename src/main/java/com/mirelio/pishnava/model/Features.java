package com.mirelio.pishnava.model;

import java.util.List;

/**
 * One entry of the older API's features / promotion lists (Gson). The server sends the sound under
 * the key "0", which the screens rename to "first" before parsing:
 * {"sound_id", "singer_id", "sound": {"first": {...}, "singer": [{"id", "name"}]}}.
 */
public class Features {
    private String sound_id;
    private String singer_id;
    private Sound sound;

    public String getSound_id() {
        return sound_id;
    }

    public String getSinger_id() {
        return singer_id;
    }

    public Sound getSound() {
        return sound;
    }

    public static class Sound {
        private First first;
        private List<Singer> singer;

        public First getFirst() {
            return first;
        }

        public List<Singer> getSinger() {
            return singer;
        }
    }

    /**
     * The sound itself; headshot and sound_file are file names under the media host's uploads.
     */
    public static class First {
        private String title;
        private String singer_id;
        private String headshot;
        private String sound_file;
        private String irancell;

        public String getTitle() {
            return title;
        }

        public String getSinger_id() {
            return singer_id;
        }

        public String getHeadshot() {
            return headshot;
        }

        public String getSound_file() {
            return sound_file;
        }

        public String getIrancell() {
            return irancell;
        }
    }
}
