/*
 * Shows a bottom-anchored, full-width list of strings and reports which row was tapped.
 * newInstance stores the list in the arguments bundle, onCreate reads it back, and onCreateView
 * builds the adapter from it. A row tap dismisses the dialog and passes the row's adapter position
 * to the ChooseListener registered through setSexChangeListener. show is guarded against adding
 * the same instance twice, and every dismissal uses the state-loss variant.
 */
package com.callavio.card.wallet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;

import java.io.Serializable;
import java.util.List;

public class SelectDialogFragment extends DialogFragment implements View.OnClickListener {
    private View rootView;
    /**
     * Read from the arguments in onCreate; both the adapter and the last-row check use it.
     */
    private List<String> selectList;
    private RecyclerView rvSelectList;
    /**
     * Optional; while unset, a row tap only dismisses the dialog.
     */
    private ChooseListener chooseListener;

    /**
     * The cast requires the list to be a Serializable implementation such as ArrayList; any other
     * list throws ClassCastException here.
     */
    public static SelectDialogFragment newInstance(List<String> selectList) {
        Bundle args = new Bundle();
        args.putSerializable("selectList",(Serializable) selectList);
        SelectDialogFragment sf = new SelectDialogFragment();
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; built any other
        // way, this line throws.
        selectList = (List<String>) getArguments().getSerializable("selectList");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //解决dialogFragment显示时宽高只能包裹内容的问题
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The animation style is set on the attributes before setAttributes is called.
        p.windowAnimations = R.style.DialogAnimBottom;
        window.setAttributes(p);
        // A transparent background replaces the default dialog frame, so only the inflated
        // layout's own drawing shows behind the rows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the DialogFragment places the view into the
        // dialog itself.
        rootView = inflater.inflate(R.layout.fragment_sex_select,container,false);
        rootView.findViewById(R.id.view_cancel).setOnClickListener(this);
        rvSelectList = rootView.findViewById(R.id.rvSelectList);
        initRV();
        return rootView;
    }

    private void initRV(){
        // Rows bind straight from selectList, so its order decides both the display order and the
        // position reported on tap.
        rvSelectList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_dialog,selectList) {
            @Override
            protected void convert(BaseViewHolder holder, String data) {
                holder.setText(com.customer.R.id.tvTitle,data);
                // Hides the divider on the last row. indexOf finds the first equal string, so with
                // duplicate entries a repeated last value keeps its divider.
                if(selectList.indexOf(data) == selectList.size()-1){
                    holder.getView(R.id.viewLine).setVisibility(View.GONE);
                }else{
                    holder.getView(R.id.viewLine).setVisibility(View.VISIBLE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //监听传数据
                        dismiss();
                        if(chooseListener !=null){
                            chooseListener.onSelect(holder.getAdapterPosition());
                        }



                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_cancel) {
            dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        //判断当前fragment是否已存在
        if(!isAdded() && !isVisible() && !isRemoving()){
            FragmentTransaction transaction = manager.beginTransaction();
            //把当前fragment添加到事物中并提交
            transaction.add(this,tag);
            // Commits even after the host has saved its state, where a plain commit would throw;
            // the add can then be lost if the host is recreated.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void dismiss() {
        // The cancel view and row taps both end here, so closing works even after the host's state
        // was saved.
        dismissAllowingStateLoss();
    }

    /**
     * The int argument is the tapped row's adapter position.
     */
    public interface ChooseListener{
        public void onSelect(int sex);
    }

    public void setSexChangeListener(ChooseListener cL){
        chooseListener = cL;
    }

}
