package com.garnenor.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates getContentViewResId(), binds it with the static bind(View) of the binding class named
 * as B, then runs init(). Views that take this activity as their click listener reach onAllClick.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {
    protected Activity mActivity;
    protected B binding;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Inflating with a null parent is fine here because setContentView gives the root
        // match-parent layout params.
        View root = getLayoutInflater().inflate(getContentViewResId(), null);
        try {
            // This only works for a direct subclass that names B concretely. A subclass of such a
            // subclass fails here with ClassCastException.
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            binding = (B) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            // A binding class without a static bind(View) stops the activity at creation.
            throw new IllegalStateException(e);
        }
        setContentView(root);
        // init runs after setContentView, so binding views are already attached.
        init();
    }

    @Override
    public void onClick(View v) {
        onAllClick(v);
    }

    public abstract void init();

    public abstract int getContentViewResId();

    protected abstract void onAllClick(View v);
}
