/*
 * Shows a report screen with six fixed reasons in a single-choice list and a submit button that
 * sends the chosen reason through JubaoViewModel. start passes the item's type and id as extras,
 * and onCreate reads them back under the same keys. Row taps come back through onItemClicked,
 * which keeps one reason checked. Both view-model streams clear the loading indicator, and a
 * report result also closes the screen.
 */
package com.pelrira.sneakers.ui.jubao

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.JubaoBinding
import app.jubao.JubaoListAdapter
import app.jubao.JubaoViewModel
import app.main.LoginCheckActivity
import app.media.AppHelper
import app.media.ToastHelper
import app.model.JubaoListData
import com.pelrira.sneakers.R
import app.listener.OnItemClickListener

class JubaoActivity : LoginCheckActivity(), OnItemClickListener {

    private var _binding: JubaoBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: JubaoViewModel

    private lateinit var adapter: JubaoListAdapter
    private val reasons = ArrayList<JubaoListData>()
    private var type = 1
    private var itemId: String? = null
    /**
     * Stays null until a row is tapped. While it or itemId is null or empty, the submit button
     * does nothing, so no request or loading indicator appears.
     */
    private var selectedReason: String? = null

    companion object Launcher {
        fun start(context: Context, type: Int, id: String) {
            val intent = Intent(context, JubaoActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        binding.root.findViewById<TextView>(R.id.title_text).setText("举报")
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            finish()
        }

        binding.apply.setOnClickListener {
            // The loading indicator is shown only when a request actually goes out; the observers
            // in initViewModel hide it again.
            if(!selectedReason.isNullOrEmpty() && !itemId.isNullOrEmpty()) {
                this.showLoading()
                viewModel.submitReport(type, itemId!!, selectedReason!!, AppHelper.getToken(this))
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter holds this same list instance, so the add calls below and later checked
        // changes only need a notify to redraw.
        adapter = JubaoListAdapter(reasons, this)
        binding.recyclerView.adapter = adapter
        reasons.add(JubaoListData("广告、垃圾营销或售卖假货等",false))
        reasons.add(JubaoListData("凑字乱打，无关内容",false))
        reasons.add(JubaoListData("违法、色情或涉政内容",false))
        reasons.add(JubaoListData("造谣或欺诈",false))
        reasons.add(JubaoListData("侮辱诽谤或不友好",false))
        reasons.add(JubaoListData("其他",false))
        adapter.notifyDataSetChanged()
    }


    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            JubaoViewModel::class.java
        )
        viewModel.messages.observe(this) { message ->
            this.hideLoading()
            ToastHelper.show(message, applicationContext)
        }
        // The result value is not inspected; any emission is treated as success and closes the
        // screen.
        viewModel.reportResult.observe(this){ result->
            this.hideLoading()
            ToastHelper.show("举报提交成功", applicationContext)
            this.finish()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = JubaoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        itemId = intent.getStringExtra("id")
        type = intent.getIntExtra("type",1)

        initView()
        initViewModel()
    }

    override fun onItemClicked(itemView: View) {
        // The position comes from the tapped row view. For example, tapping the third row gives 2:
        // every entry is first unchecked, then reasons[2] becomes the only checked one and its
        // text becomes selectedReason.
        val pos = binding.recyclerView.getChildAdapterPosition(itemView)
        for (item in reasons) {
            item.checked = false
        }
        reasons[pos].checked = true
        selectedReason = reasons[pos].content
        adapter.notifyDataSetChanged()
    }
}
