package com.belromex.bookcity;

/**
 * Constant copies of R's ids, for the ButterKnife annotations.
 */
public final class R2 {

    public static final class id {
        public static final int swipe_refresh = R.id.swipe_refresh;
        public static final int tag_recycler = R.id.tag_recycler;
        public static final int book_recycler = R.id.book_recycler;
        public static final int all_rb = R.id.all_rb;
        public static final int finished_rb = R.id.finished_rb;
        public static final int unfinished_rb = R.id.unfinished_rb;
        public static final int male_rb = R.id.male_rb;
        public static final int female_rb = R.id.female_rb;
    }
}
