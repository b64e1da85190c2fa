/*
 * Drives SelectShopPop's SKU chooser with a good parsed by Gson from the JSON below, which has two
 * properties of two values each and three SKUs. After each tag tap the test checks which values
 * are disabled, what the title reads and whether a SKU and its price are picked. The state lives
 * on the Good object itself, so the assertions read the disable flags and the chosen SKU from it.
 */
package com.sq580.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sq580.user.entity.shop.Good;
import android.app.Activity;
import com.sq580.user.widgets.popuwindow.shop.SelectShopPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing a SKU in SelectShopPop: values no SKU has are disabled, the title asks for what is
 * still unchosen, and a full choice picks the SKU and its price.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuSelectionTest {

    /**
     * Each SKU joins its property value ids with '|' in property order, so ids 2 and 4 never
     * appear together; that missing pair is what lets a colour choice disable a size.
     */
    private static final String GOOD = "{goodId:11,name:'血压计',goodTypeCode:'good_type2',priceInterval:'10-12',"
            + "specs:{propertyList:[{name:'颜色',item:[{propertyValueId:1,name:'红'},{propertyValueId:2,name:'蓝'}]},"
            + "{name:'尺码',item:[{propertyValueId:3,name:'S'},{propertyValueId:4,name:'L'}]}],"
            + "skuGroup:[{skuId:101,propertyValueIds:'1|3',price:10},{skuId:102,propertyValueIds:'1|4',price:12},"
            + "{skuId:103,propertyValueIds:'2|3',price:11}]}}";

    @Test
    public void choosingValuesNarrowsTheOthersAndPicksTheSku() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Good good = new Gson().fromJson(GOOD, Good.class);
        SelectShopPop pop = new SelectShopPop(host, (view, position) -> {
        });
        pop.setGoodMsg(good);
        assertEquals("请选择 颜色 尺码 ", pop.mSelectTypeTv.getText().toString());

        // The arguments are the value text, its index within its property, then the property's
        // index. Choosing value id 2 leaves only SKU 103 ("2|3"), so size id 4 is disabled while
        // the other colour stays enabled.
        pop.onMultiTagClick("蓝", 1, 0);
        assertTrue(good.getSpecs().getPropertyList().get(1).getItem().get(1).isDisable());
        assertFalse(good.getSpecs().getPropertyList().get(0).getItem().get(0).isDisable());
        assertEquals("请选择 尺码 ", pop.mSelectTypeTv.getText().toString());
        // With one property still unchosen, no SKU is picked yet.
        assertNull(good.getSkuGroupBean());

        pop.onMultiTagClick("S", 0, 1);
        assertEquals("已选择 “蓝” “S” ", pop.mSelectTypeTv.getText().toString());
        // Ids 2 and 3 match only "2|3", so SKU 103 is picked and its price 11 is shown with two
        // decimals.
        assertEquals(103, good.getSkuGroupBean().getSkuId());
        assertEquals("¥11.00", pop.mPopShopMoneyTv.getText().toString());
    }
}
