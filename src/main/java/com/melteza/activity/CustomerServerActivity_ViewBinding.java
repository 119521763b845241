/*
 * Binds CustomerServerActivity's title container view and its no-customer-service string, after
 * BaseActivity_ViewBinding has bound the base class fields.
 */
package com.melteza.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.melteza.R;
import com.melteza.base.BaseActivity_ViewBinding;

public class CustomerServerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerServerActivity target;

  @UiThread
  public CustomerServerActivity_ViewBinding(CustomerServerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_container, "field 'rlTitleContainer'", RelativeLayout.class);
    Context context = source.getContext();
    // The string is read from resources once, through the source view's context. Unbind leaves it
    // in place and only clears the view field.
    target.noCustomerServer = context.getResources().getString(R.string.no_customer_server_tips);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleContainer = null;

    // The subclass field is cleared before super.unbind releases the base bindings, and a repeated
    // unbind throws before reaching it.
    super.unbind();
  }
}
