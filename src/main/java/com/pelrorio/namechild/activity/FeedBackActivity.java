/*
 * Collects user feedback text and submits it only when the user is logged in. Four preset options
 * in a grid act as a single-choice picker whose text replaces the input box, and a check box
 * appends or strips a fixed tip string in the same box. On commit, the trimmed text goes through
 * NetCallHelper with a ServiceCall that picks the submitFeedback endpoint, and commitCallback
 * reports the result. The option list is filled in onPostInit, and the click handlers are attached
 * in onCreate.
 */
package com.pelrorio.namechild.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelrorio.namechild.R;
import com.pelrorio.namechild.model.FeedBackResponse;
import com.pelrorio.namechild.model.NetResponse;
import com.pelrorio.namechild.retrofit.ApiRequest;
import com.pelrorio.namechild.retrofit.NetCallHelper;
import com.pelrorio.namechild.utils.StringUtils;
import com.pelrorio.namechild.utils.ToastUtils;
import com.pelrorio.namechild.utils.UmengUtils;
import com.pelrorio.namechild.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.FeedbackBinding;

import adapter.ItemViewHolder;
import adapter.MultiTypeAdapter;

import api.FeedbackApi;

public class FeedBackActivity extends BaseActivity<FeedbackBinding> {
    /**
     * Maps the adapter position of the picked option to its text. The click handler clears the map
     * before each new pick, so it holds at most one entry.
     */
    Map<Integer, String> selectedOptions = new HashMap<Integer, String>();
    String[] optionTexts = new String[]{"软件崩溃", "网络异常", "其他问题", "改进意见"};
    private List<String> optionList = new ArrayList<>();
    /**
     * Each cell draws the selected or normal icon by looking up its position in selectedOptions,
     * so any change to the map needs notifyDataSetChanged to repaint the cells.
     */
    private MultiTypeAdapter<String> optionAdapter = new MultiTypeAdapter<>(optionList, new MultiTypeAdapter.ItemDelegate<String>() {
        @Override
        public int getLayoutId(int type) {
            return R.layout.layout_feedback_option;
        }

        @Override
        public void bind(String item, ItemViewHolder holder, int position, int type) {
            holder.setText(R.id.tv_feedback_option, item);
            // The position is kept as the view's tag so the click listener reads the position of
            // the cell that was actually tapped.
            holder.getItemView().setTag(position);
            ((ImageView) holder.getItemView().findViewById(R.id.iv_feedback_option)).setImageResource(
                    selectedOptions.containsKey(position) ?
                            R.drawable.cb_icon_deep_yellow_selected :
                            R.drawable.cb_icon_deep_yellow_normal);
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    // Only one option can be selected at a time; clicking it again deselects it
                    if (!selectedOptions.containsKey(position)) {
                        selectedOptions.clear();
                        selectedOptions.put(position, optionTexts[position]);
                    } else {
                        selectedOptions.remove(position);
                    }
                    optionAdapter.notifyDataSetChanged();
                    // Rebuilds the input text from the map, with each option text followed by ";".
                    // For example, tapping the second cell stores 1 → optionTexts[1], so the box
                    // becomes that text plus ";"; tapping it again empties the map and the box.
                    // This replaces anything typed, and the cursor moves to the end.
                    StringBuilder selectedTexts = new StringBuilder();
                    Integer[] positions = selectedOptions.keySet().toArray(new Integer[0]);
                    for (int pos : positions) {
                        selectedTexts.append(selectedOptions.get(pos)).append(";");
                    }
                    binding.etFeedback.setText(selectedTexts.toString());
                    binding.etFeedback.setSelection(selectedTexts.toString().length());
                }
            });
        }
    });
    /**
     * An error only shows the network toast, leaving the screen and its text in place. Success
     * shows a toast and finishes the activity.
     */
    private NetCallHelper.DecryptCallback<FeedBackResponse> commitCallback = new NetCallHelper.DecryptCallback<FeedBackResponse>() {
        @Override
        public void onError(String error) {
            ToastUtils.show(context, R.string.network_not_available);
        }

        @Override
        public void onSuccess(FeedBackResponse response) {
            ToastUtils.show(context, R.string.commit_sucess);
            finish();
        }
    };

    @Override
    protected void onPostInit() {
        // Fills optionList, the list given to optionAdapter at construction, in optionTexts order.
        for (int i = 0; i < optionTexts.length; i++) {
            optionList.add(optionTexts[i]);
        }
    }

    @Override
    protected void initData() {
        // With three columns, the four options lay out as a row of three and a row of one.
        binding.rcvFeedbackOptions.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rcvFeedbackOptions.setAdapter(optionAdapter);
        binding.cbIsAlwaysQuestion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking joins the tip string onto the trimmed text. Unchecking cuts the text at
                // the first place the tip occurs, dropping the tip and anything typed after it. If
                // the tip is not found, the text is left alone.
                String text = binding.etFeedback.getText().toString().trim();
                if (isChecked) {
                    String finalText = StringUtils.join(text, getString(R.string.tip_always_question));
                    binding.etFeedback.setText(finalText);
                } else {
                    if (text.contains(getString(R.string.tip_always_question))) {
                        int index = text.indexOf(getString(R.string.tip_always_question));
                        text = text.substring(0, index);
                        binding.etFeedback.setText(text);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        binding.header.tvTitle.setText(R.string.title_feedback);
    }

    private void onBackClick(View view) {
        super.closeOnClick(view);
    }

    private void onAlwaysQuestionToggle(View view) {
        // The whole row acts as the check box's toggle; the change fires the listener set in
        // initData, which edits the text.
        binding.cbIsAlwaysQuestion.setChecked(!binding.cbIsAlwaysQuestion.isChecked());
    }

    private void onCommitClick(View view) {
        // The click is tracked before the login check, so it is recorded even when nothing is
        // sent.
        UmengUtils.trackEventWithContext(context, UmengUtils.EventEnum.Click_Feedback_Commit);
        if (UserPrefs.isLoggedIn(context)) {
            String content = binding.etFeedback.getText().toString().trim();
            // A blank or whitespace-only text is refused with a prompt and no request is made.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(context, R.string.please_input_content);
                return;
            }
            // ApiRequest builds the params from the content. The ServiceCall only chooses which
            // FeedbackApi method receives them, and commitCallback handles the reply.
            NetCallHelper.enqueueDefault(context, FeedbackApi.class,
                    ApiRequest.buildFeedbackRequest(context, content),
                    new NetCallHelper.ServiceCall<FeedbackApi>() {
                        @Override
                        public retrofit2.Call<NetResponse> createCall(FeedbackApi service,
                                                                      Map<String, Object> params) {
                            return service.submitFeedback(params);
                        }
                    }, commitCallback);
        } else {
            // Logged-out users get a toast and the login screen instead of a request.
            ToastUtils.show(context, R.string.tip_not_login);
            openActivity(context, UserLogInActivity.class);
        }
    }

    private void onQuestionsClick(View view) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("INTENT_WEBVIEW_URL", "http://www.feedback-help.example/app/question/");
        intent.putExtra("INTENT_WEBVIEW_TITLE", R.string.questions);
        startActivityWithAnim(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnCommit.setOnClickListener(this::onCommitClick);
        binding.header.ivLeft.setOnClickListener(this::onBackClick);
        binding.btnQa.setOnClickListener(this::onQuestionsClick);
        binding.llAlwaysProblem.setOnClickListener(this::onAlwaysQuestionToggle);
    }

    @Override
    FeedbackBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return FeedbackBinding.inflate(layoutInflater);
    }
}
