/*
 * Shows one ordered item's summary and lets the user pick a refund or an exchange. The picked path
 * opens RefundActivity or ExchangeActivity with the same goods and order number, then closes this
 * chooser. Callers should open it through start(), because onCreate casts the "goods" extra and
 * asserts "orderNO" is non-null, so a missing extra throws.
 */
package com.pelrira.sneakers.ui.aftersales

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.main.LoginCheckActivity
import app.model.OrderGoodsData
import coil.load
import com.pelrira.sneakers.R
import app.binding.ActivityAfterSalesBinding

class AfterSalesActivity: LoginCheckActivity() {

    private lateinit var binding: ActivityAfterSalesBinding

    private lateinit var goods: OrderGoodsData
    private lateinit var orderNO: String

    companion object {
        /**
         * These extra keys must match the ones onCreate reads back.
         */
        fun start(context: Context, goods: OrderGoodsData, orderNO: String) {
            val intent = Intent(context, AfterSalesActivity::class.java)
            intent.putExtra("goods", goods)
            intent.putExtra("orderNO", orderNO)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        binding.root.findViewById<ImageView>(R.id.title_back).setOnClickListener {
            onBackPressed()
        }
        binding.root.findViewById<ImageView>(R.id.type_refund).setOnClickListener {
            RefundActivity.start(this, goods, orderNO)
            // Finishing removes this chooser from the back stack, so going back from the next
            // screen skips it.
            finish()
        }
        binding.root.findViewById<ImageView>(R.id.type_exchange).setOnClickListener {
            ExchangeActivity.start(this, goods, orderNO)
            finish()
        }
        binding.root.findViewById<TextView>(R.id.title_text).text = "售后服务"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAfterSalesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast relies on goods having been stored as a Serializable under "goods" by start().
        goods = intent.getSerializableExtra("goods") as OrderGoodsData
        orderNO = intent.getStringExtra("orderNO")!!
        binding.root.findViewById<AppCompatTextView>(R.id.goods_title).text = goods.title
        // Labels are built from raw fields, e.g. price 299 gives "￥299" and num 2 gives "x2".
        binding.root.findViewById<AppCompatTextView>(R.id.price).text = "￥${goods.price}"
        binding.root.findViewById<AppCompatTextView>(R.id.size).text = "${goods.priceTitle}码"
        binding.root.findViewById<AppCompatTextView>(R.id.number).text = "x${goods.num}"
        val image: ImageView = binding.root.findViewById(R.id.image)
        image.load(goods.image) {
            placeholder(R.drawable.image_loading)
        }
        // Runs last so binding is already inflated; the click handlers read goods and orderNO only
        // when tapped.
        initView()
    }
}
