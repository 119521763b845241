/*
 * Customer service screen built on BaseActivity's hooks. initUI sets a default title, and initData
 * reads targetId and title from the launching intent's data URI, setting that title as well, and
 * loads the user id from AppSPHelper.
 */
package com.melteza.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.melteza.R;
import com.melteza.base.BaseActivity;
import com.melteza.helper.AppSPHelper;

public class CustomerServerActivity extends BaseActivity {

  private String targetId;// 要获取会话的 ID
  private String title;   // 聊天的标题，取自 intent 的 data 的 title 参数
  private String mySelfId;// 自己的id

  @BindView(R.id.rl_title_container)
  RelativeLayout rlTitleContainer;

  @BindString(R.string.no_customer_server_tips)
  String noCustomerServer;

  @Override
  protected void initUI(Bundle savedInstanceState) {
    super.initUI(savedInstanceState);
    setTitle(getString(R.string.title_customer_server));
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    // Without an intent data URI, targetId and title stay null and setTitle is not called here. A
    // URI that lacks either query parameter also leaves that field null.
    if (getIntent() != null && getIntent().getData() != null) {
      Uri data = getIntent().getData();
      targetId = data.getQueryParameter("targetId");
      title = data.getQueryParameter("title");

      setTitle(title);
    }

    mySelfId = AppSPHelper.getInstance().getUserId();
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_customer_server_conversation;
  }

}
