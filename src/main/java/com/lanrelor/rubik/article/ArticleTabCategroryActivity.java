package com.lanrelor.rubik.article;

import android.app.Activity;

public class ArticleTabCategroryActivity extends Activity {
}
