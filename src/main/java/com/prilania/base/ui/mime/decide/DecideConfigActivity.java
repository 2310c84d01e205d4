/*
 * Edits a title and a list of option strings that are stored under KEY_TURNTABLE_TITLE and
 * KEY_TURNTABLE_OPTIONS, with the options kept as a JSON string array parsed by Gson. The
 * adapter's edit and delete callbacks, the add button and the save button all work on the same
 * optionList. After each add or remove, the whole list is pushed back to the adapter with
 * addAllAndClear. onSave checks the title and every option, then writes both values back under the
 * same keys. onBack then either finishes, or first reopens SlotActivity when that name came in the
 * intent extra.
 */
package com.prilania.base.ui.mime.decide;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.a.a.b.a_2;

import com.google.gson.Gson;
import com.juedingmao.gyzys.R;
import com.lxj.xpopup.d.c_2;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.f;
import com.viterbi.common.f.h;
import com.prilania.base.adapter.ConfigOptionAdapter;
import com.prilania.base.databinding.ActivityDecideConfigBinding;
import com.prilania.base.ui.mime.game.SlotActivity;
import com.prilania.base.utils.DimenUtil;

import io.github.xxmd.LinearGapDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DecideConfigActivity extends BaseActivity<ActivityDecideConfigBinding, b_2> {

    /**
     * Intent extra holding the simple class name of the screen to return to; onBack only acts on
     * the value SlotActivity.
     */
    public static final String EXTRA_RETURN_ACTIVITY_NAME = "EXTRA_RETURN_ACTIVITY_NAME";

    /**
     * Shared model for the list: edits write into it in place, while add, delete and save read and
     * change it. It is created in initView, and bindEvent uses optionAdapter, which is also
     * created there, so initView must have run first.
     */
    private List<String> optionList;
    private ConfigOptionAdapter optionAdapter;
    /**
     * Kept from initView so onSave serialises with the same instance that parsed the stored
     * options.
     */
    private Gson gson;


    @Override
    public void bindEvent() {
        //点击事件
        optionAdapter.setListener(new ConfigOptionAdapter.OnOptionListener() {
            @Override
            public void onEdit(int position, EditText editText, String content) {
                // Ignores an edit for an index past the end of the list, e.g. position 3 on a
                // three-item list, instead of throwing.
                if (position < optionList.size()) {
                    // Only the model string is replaced; unlike add and delete, the adapter is not
                    // refreshed here.
                    optionList.set(position, content);
                }
            }

            @Override
            public void onDelete(EditText editText, int position) {
                // Removal is deferred to a dialog rather than done directly.
                handleDeleteOption(position);
            }
        });

        binding.topNavBar.getBinding().ivLeftIcon.setOnClickListener(v -> onBack());
        binding.topNavBar.getBinding().tvRightText.setOnClickListener(view -> onSave());
        binding.tvAddNew.setOnClickListener(view -> onAddNew());
    }


    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_decide_config);
    }

    @Override
    public void initView() {

        //初始化标题
        String title = f.b(mContext, "KEY_TURNTABLE_TITLE");
        binding.etTitle.setText(title);
        binding.etTitle.setSelection(title.length());

        //初始化选项
        String options = f.b(mContext, "KEY_TURNTABLE_OPTIONS");
        gson = new Gson();
        // Copies the parsed array into an ArrayList because a plain Arrays.asList list is
        // fixed-size, and add and remove are used on it later; a stored ["A","B"] becomes a
        // two-element list that can grow.
        optionList = new ArrayList<>(Arrays.asList(gson.fromJson(options, String[].class)));

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // 10dp converted to pixels as the gap between rows.
        int gap = DimenUtil.dp2px(mContext, 10f);
        binding.recycler.addItemDecoration(new LinearGapDecoration(gap));
        optionAdapter = new ConfigOptionAdapter(mContext, optionList, R.layout.item_config_option);
        binding.recycler.setAdapter(optionAdapter);

        com.viterbi.basecore.c_2.c().j(this);
        com.viterbi.basecore.c_2.c().k(this, binding.container);
    }


    /**
     * 添加新的选项
     */
    private void onAddNew() {
        // Appends an empty option and resubmits the whole list, so the new blank row appears at
        // the end.
        optionList.add("");
        optionAdapter.addAllAndClear(optionList);
        //聚焦到第一个未编辑的元素
        delayFocusFirstUnFilled();
    }

    /**
     * 删除选项
     */
    private void handleDeleteOption(final int position) {
        //先弹窗
        new com.lxj.xpopup.a_2.a_3(mContext)
                .a("", "确认删除该选项吗？", new c_2() {
                    @Override
                    public void a() {
                        // Runs only when the dialog invokes a(), so the list changes only then and
                        // not when delete is tapped; position is the index passed in at tap time.
                        optionList.remove(position);
                        // Resubmits the shortened list so the rows after the removed one shift up.
                        optionAdapter.addAllAndClear(optionList);
                    }
                })
                .show();

    }


    /**
     * 保存
     */
    private void onSave() {

        //保存主题
        String title = binding.etTitle.getText().toString().trim();
        // Checks run in order: the title, then at least two options, then each option. The first
        // failing check calls h.a with its message and returns before anything is written.
        if (a_2.a(title)) {
            h.a("请输入主题");
            return;
        }
        // A single option fails here even when it is filled in.
        if (optionList.size() < 2) {
            h.a("最少输入两个选项");
            return;
        }
        for (String option : optionList) {
            if (a_2.a(option)) {
                h.a("请输入选项内容");
                // Moves focus to the first row that a_2.a flags, so the user lands on the option
                // that stopped the save.
                delayFocusFirstUnFilled();
                return;
            }
        }

        // Writes happen only after every check has passed, so a rejected save never stores a
        // partial update.
        f.d(mContext, "KEY_TURNTABLE_TITLE", title);

        // Serialised as a JSON string array, the same shape that initView and the game screens
        // parse back with String[].class.
        String options = gson.toJson(optionList.toArray());
        f.d(mContext, "KEY_TURNTABLE_OPTIONS", options);

        h.a("保存成功");

        onBack();
    }


    private void onBack() {
        String from = getIntent().getStringExtra(EXTRA_RETURN_ACTIVITY_NAME);
        if (a_2.a(from)) {
            finish();
        } else {
            // Any non-empty value other than SlotActivity's simple name leaves this screen open,
            // because neither branch finishes it.
            if (from.equals(SlotActivity.class.getSimpleName())) {
                // SlotActivity finishes itself when it opens this screen, so it is started again
                // here and reloads the saved options.
                skipAct(SlotActivity.class);
                finish();
            }
        }
    }

    /**
     * 延时处理聚焦
     */
    private void delayFocusFirstUnFilled() {
        // Posting defers the lookup until queued work on this thread has run, giving a row that
        // was just added a chance to be laid out before its EditText is searched for.
        new Handler().post(() -> {
            //处理聚焦第一个未输入的选项
            focusFirstUnFilled();
        });
    }

    /**
     * 聚焦到第一个未输入的选项
     */
    private void focusFirstUnFilled() {
        // Only scans rows currently attached to the RecyclerView, so a blank option that is
        // scrolled off screen is not found and nothing gets focused.
        int childCount = binding.recycler.getChildCount();
        for (int i = 0; i < childCount; i++) {
            EditText etOption = binding.recycler.getChildAt(i).findViewById(R.id.et_option);
            if (a_2.a(etOption.getText().toString())) {
                // Makes the field focusable by touch before requesting focus on it.
                etOption.setFocusableInTouchMode(true);
                etOption.requestFocus();
                return;
            }
        }
    }
}
