package zj.health.patient.ui;

/**
 * A paged request as PagedItemFragment drives it: refresh loads the first page, loadNextPage the
 * one after the last loaded. getTotalPages is -1 when unknown.
 */
public interface ListPagerRequestListener {
    int getFirstPage();

    int getTotalPages();

    void refresh();

    void loadNextPage();

    /**
     * Checked before every scroll load and after every page, for the footer.
     */
    boolean hasNextPage();
}
