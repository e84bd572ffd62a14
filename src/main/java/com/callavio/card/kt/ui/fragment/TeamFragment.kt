/*
 * Lists teams of one kind in a paged list. The kind comes from the "teamType" argument set by
 * getInstance, and the list reloads on every resume. loadData maps teamType to a server type code
 * and sends id, the page index, a page size of 20 and the search text stored by refresh. Each
 * response sets the adapter's type before loadSuccess shows the rows. Tapping a row opens
 * GroupDetailsActivity with a web URL built from the team's iD, while the adapter's image callback
 * opens NewSellDetailInfoActivity for a member id.
 */
package com.callavio.card.kt.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.kt.bean.team.TeamBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.activity.GroupDetailsActivity
import com.callavio.card.kt.ui.adapter.TeamAdapter
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

class TeamFragment : BaseRecFragment<TeamBean>() {
    private var apt: TeamAdapter = TeamAdapter()
    /**
     * Read from arguments in initIntent, stays 0 when no argument was given, and loadData maps it
     * to a server code.
     */
    private var teamType = 0
    /**
     * Read from the "id" argument and empty when it is absent, since getInstance only puts
     * teamType.
     */
    private var id: String = ""
    var search: String = ""
    /**
     * Only stores the text, so the list changes when loadData next runs, for example from
     * onResume.
     */
    fun refresh(search: String) {
        this.search = search
    }

    override fun initIntent() {
        arguments?.run {
            teamType = getInt("teamType")
            id = getString("id", "")
        }
    }

    override fun init() {
        super.init()
        // The listener is attached only when the base fragment's adapter is a TeamAdapter, the
        // type getRecViewAdapter returns.
        adapter?.let {
            if (it is TeamAdapter) {
                it.setRealImgClickListener(object :TeamAdapter.RealImgClickListener{
                    override fun realClick(id: String) {
                        val intent = Intent(context, NewSellDetailInfoActivity::class.java)
                        intent.putExtra("memberId",id)
                        startActivity(intent)
                    }

                })
            }
        }
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): TeamAdapter {
        return apt
    }

    override fun clickRecItem(position: Int) {
        val itemData = getItemData(position)
        val intent = Intent(activity, GroupDetailsActivity::class.java)
        // The URL is GROUP_WEB_URL plus the team's iD, passed through
        // Util.getNewestDetailUrlWithLag. With a null item, the template strings below read as the
        // text "null".
        intent.putExtra(
            "clickUrl", Util.getNewestDetailUrlWithLag(
                context, HttpUrl.GROUP_WEB_URL + itemData?.iD
            )
        )
        intent.putExtra("title", resources.getString(R.string.strings_card_group))
        intent.putExtra("productId", "${itemData?.iD}")
        intent.putExtra("sellUserName", itemData?.realName)
        intent.putExtra("SellUserID", "${itemData?.sellUserID}")
        // The slide-in animation is registered with AnimCommon before the activity starts.
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        callRefreshView()
    }

    override fun loadData() {
        // Example: teamType 1 sends "1", 2 sends "3", and 0 or any other value sends "2".
        val teamTypes = when (teamType) {
            1 -> "1"
            2 -> "3"
            else -> "2"
        }
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getTeamActivityList(id, teamTypes, pageIndex, 20, search),
            object : BaseLoadListener<List<TeamBean>> {
                override fun fail(message: String?) {
                    // On failure the base fragment's loadFail runs and the server message is
                    // ignored.
                    loadFail()
                }

                override fun success(data: List<TeamBean>?) {
                    // The adapter is told teamType before loadSuccess hands it the rows.
                    apt.setTypes(teamType)
                    loadSuccess(data)
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

            })
    }

    companion object {
        fun getInstance(type: Int): TeamFragment {
            val teamFragment = TeamFragment()
            val bundle = Bundle().apply {
                putInt("teamType", type)
            }
            teamFragment.arguments = bundle
            return teamFragment
        }
    }


}
