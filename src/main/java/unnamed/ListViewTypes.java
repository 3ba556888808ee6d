package unnamed;

public interface ListViewTypes {
    /** This is the id that is used with the empty list view type. */
    int LIST_EMPTY_VIEW = -100;
    /** This is the id that is used with the header list view type. */
    int LIST_HEADER_VIEW = -101;
    /** This is the id that is used with the footer list view type. */
    int LIST_FOOTER_VIEW = -102;
}
