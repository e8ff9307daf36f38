package zj.health.patient.adapter;

/**
 * The view holder of one row of a FactoryAdapter: it finds its views once and binds each item.
 */
public interface FactoryAdapter$ViewHolderFactory {
    /**
     * Called for every row shown, recycled rows included, so it must set each view every time.
     */
    void bindData(Object data);
}
