/*
 * Binds ListItemArticleModel items to list_item_article rows. Each row shows the article's name in
 * article_name.
 */
package com.lanrelor.rubik.article.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.article.model.ListItemArticleModel;
import com.lanrelor.tianjinshizhongliu.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

/**
 * The articles of one category, one title a row.
 */
public class ListItemArticleAdapter extends FactoryAdapter {

    public ListItemArticleAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_article;
    }

    @Override
    protected final FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        // Called with a row view inflated from getLayoutId, which is why the ids in the holder
        // must exist in list_item_article.
        return new ViewHolder(view);
    }

    private class ViewHolder implements FactoryAdapter$ViewHolderFactory {

        TextView nameView;

        public ViewHolder(View view) {
            // The TextView is looked up once per row view and reused on every later bind.
            nameView = BK.findById(view, R.id.article_name);
        }

        @Override
        public final void bindData(Object data) {
            // Every data item must be a ListItemArticleModel, or this cast throws.
            nameView.setText(((ListItemArticleModel) data).name);
        }
    }
}
