/*
 * Chooses a flag image for a country code string, either by putting it straight into an ImageView
 * or by returning it as a Drawable. Both methods walk an if-else chain of exact string matches.
 * setDataCountry hides the view for CN and for any code it does not know, while getDataCountry
 * returns null in those cases. The two chains list the same 56 flag codes in different orders and
 * map each code to the same mipmap resource, so a country added to one chain must also be added to
 * the other to keep them matching.
 */
package com.callavio.card.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.callavio.card.R;

/**
 * Holds only static methods and no state, so either method can be called wherever the view or a
 * Context is at hand.
 */
public class CountryUtils {
    //获取国家图标
    public static void setDataCountry(ImageView item_country, String country) {
        // The view is made visible before matching because the same ImageView may be passed in
        // again after an earlier call hid it for CN or an unknown code. Without this step, a later
        // valid code would set the image on a view that stays GONE.
        item_country.setVisibility(View.VISIBLE);
        // Matching uses String.equals, so it is exact and case-sensitive: "br" or " BR" falls
        // through to the final else and hides the view. A null country throws NullPointerException
        // here, before any branch runs.
        if(country.equals("BR")) {
            // Most branches use the lower-cased code as the resource name. BR and ROU add an icon_
            // prefix, and AE maps to are.
            item_country.setImageResource(R.mipmap.icon_br);
        }else if(country.equals("DK")) {
            item_country.setImageResource(R.mipmap.dk);
        }else if(country.equals("ROU")) {
            // ROU is matched as a three-letter code, so a caller that sends the two-letter RO gets
            // the view hidden.
            item_country.setImageResource(R.mipmap.icon_rou);
        }else if(country.equals("FL")) {
            item_country.setImageResource(R.mipmap.fl);
        }else if(country.equals("HN")) {
            item_country.setImageResource(R.mipmap.hn);
        }else if(country.equals("AT")) {
            item_country.setImageResource(R.mipmap.at);
        }else if(country.equals("SG")) {
            item_country.setImageResource(R.mipmap.sg);
        }else if(country.equals("IT")) {
            item_country.setImageResource(R.mipmap.it);
        }else if(country.equals("PE")) {
            item_country.setImageResource(R.mipmap.pe);
        }else if(country.equals("OM")) {
            item_country.setImageResource(R.mipmap.om);
        }else if(country.equals("QA")) {
            item_country.setImageResource(R.mipmap.qa);
        }else if(country.equals("AE")) {
            // The AE code loads a resource named are rather than ae, so a lookup by lower-cased
            // code would miss it.
            item_country.setImageResource(R.mipmap.are);
        }else if(country.equals("NO")) {
            item_country.setImageResource(R.mipmap.no);
        }else if(country.equals("IE")) {
            item_country.setImageResource(R.mipmap.ie);
        }else if(country.equals("CN")) {
            // CN is the one listed code without a flag and ends in the same hidden state as an
            // unknown code. The position of this branch does not change any result, because every
            // code in the chain is distinct.
            item_country.setVisibility(View.GONE);
        }else if(country.equals("CA")) {
            item_country.setImageResource(R.mipmap.ca);
        }else if(country.equals("DE")) {
            item_country.setImageResource(R.mipmap.de);
        }else if(country.equals("MO")) {
            item_country.setImageResource(R.mipmap.mo);
        }else if(country.equals("EC")) {
            item_country.setImageResource(R.mipmap.ec);
        }else if(country.equals("HK")) {
            item_country.setImageResource(R.mipmap.hk);
        }else if(country.equals("TW")) {
            item_country.setImageResource(R.mipmap.tw);
        }else if(country.equals("SA")) {
            item_country.setImageResource(R.mipmap.sa);
        }else if(country.equals("ES")) {
            item_country.setImageResource(R.mipmap.es);
        }else if(country.equals("TR")) {
            item_country.setImageResource(R.mipmap.tr);
        }else if(country.equals("AR")) {
            item_country.setImageResource(R.mipmap.ar);
        }else if(country.equals("RS")) {
            item_country.setImageResource(R.mipmap.rs);
        }else if(country.equals("HU")) {
            item_country.setImageResource(R.mipmap.hu);
        }else if(country.equals("IN")) {
            item_country.setImageResource(R.mipmap.in);
        }else if(country.equals("SV")) {
            item_country.setImageResource(R.mipmap.sv);
        }else if(country.equals("TH")) {
            item_country.setImageResource(R.mipmap.th);
        }else if(country.equals("PT")) {
            item_country.setImageResource(R.mipmap.pt);
        }else if(country.equals("JP")) {
            item_country.setImageResource(R.mipmap.jp);
        }else if(country.equals("NZ")) {
            item_country.setImageResource(R.mipmap.nz);
        }else if(country.equals("PH")) {
            item_country.setImageResource(R.mipmap.ph);
        }else if(country.equals("EE")) {
            item_country.setImageResource(R.mipmap.ee);
        }else if(country.equals("BH")) {
            item_country.setImageResource(R.mipmap.bh);
        }else if(country.equals("US")) {
            item_country.setImageResource(R.mipmap.us);
        }else if(country.equals("FR")) {
            item_country.setImageResource(R.mipmap.fr);
        }else if(country.equals("GB")) {
            item_country.setImageResource(R.mipmap.gb);
        }else if(country.equals("WAL")) {
            item_country.setImageResource(R.mipmap.wal);
        }else if(country.equals("AU")) {
            item_country.setImageResource(R.mipmap.au);
        }else if(country.equals("MY")) {
            item_country.setImageResource(R.mipmap.my);
        }else if(country.equals("PL")) {
            item_country.setImageResource(R.mipmap.pl);
        }else if(country.equals("SL")) {
            item_country.setImageResource(R.mipmap.sl);
        }else if(country.equals("CH")) {
            item_country.setImageResource(R.mipmap.ch);
        }else if(country.equals("NL")) {
            item_country.setImageResource(R.mipmap.nl);
        }else if(country.equals("BE")) {
            item_country.setImageResource(R.mipmap.be);
        }else if(country.equals("ID")) {
            item_country.setImageResource(R.mipmap.id);
        }else if(country.equals("EG")) {
            item_country.setImageResource(R.mipmap.eg);
        }else if(country.equals("KR")) {
            item_country.setImageResource(R.mipmap.kr);
        }else if(country.equals("LT")) {
            item_country.setImageResource(R.mipmap.lt);
        }else if(country.equals("KW")) {
            item_country.setImageResource(R.mipmap.kw);
        }else if(country.equals("CZ")) {
            item_country.setImageResource(R.mipmap.cz);
        }else if(country.equals("HR")) {
            item_country.setImageResource(R.mipmap.hr);
        }else if(country.equals("SE")) {
            item_country.setImageResource(R.mipmap.se);
        }else if(country.equals("MM")) {
            item_country.setImageResource(R.mipmap.mm);
        }else if(country.equals("LU")) {
            item_country.setImageResource(R.mipmap.lu);
        }else{
            // GONE rather than INVISIBLE, so the hidden flag takes no space in the layout.
            item_country.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the flag Drawable for a code, or null when no branch matches. Callers that
     * dereference the result must check it for null first.
     */
    public static Drawable getDataCountry(Context context, String country) {
        // Stays null unless a branch below assigns it, which makes null the result for CN, unknown
        // codes and the empty string.
        Drawable countryImg = null;
        // Uses the same exact, case-sensitive matching as setDataCountry, and a null country
        // throws NullPointerException.
        if(country.equals("BR")) {
            // Context.getDrawable(int) needs API level 21 or later and resolves the drawable
            // against the context's current theme and configuration.
            countryImg =context.getDrawable(R.mipmap.icon_br);
        }else if(country.equals("DK")) {
            countryImg =context.getDrawable(R.mipmap.dk);
        }else if(country.equals("CZ")) {
            countryImg =context.getDrawable(R.mipmap.cz);
        }else if(country.equals("SV")) {
            countryImg =context.getDrawable(R.mipmap.sv);
        }else if(country.equals("HR")) {
            countryImg =context.getDrawable(R.mipmap.hr);
        }else if(country.equals("NZ")) {
            countryImg =context.getDrawable(R.mipmap.nz);
        }else if(country.equals("FL")) {
            countryImg =context.getDrawable(R.mipmap.fl);
        }else if(country.equals("HN")) {
            countryImg =context.getDrawable(R.mipmap.hn);
        }else if(country.equals("AT")) {
            countryImg =context.getDrawable(R.mipmap.at);
        }else if(country.equals("LU")) {
            countryImg =context.getDrawable(R.mipmap.lu);
        }else if(country.equals("SG")) {
            countryImg =context.getDrawable(R.mipmap.sg);
        }else if(country.equals("IT")) {
            countryImg =context.getDrawable(R.mipmap.it);
        }else if(country.equals("PE")) {
            countryImg =context.getDrawable(R.mipmap.pe);
        }else if(country.equals("CA")) {
            countryImg =context.getDrawable(R.mipmap.ca);
        }else if(country.equals("OM")) {
            countryImg =context.getDrawable(R.mipmap.om);
        }else if(country.equals("QA")) {
            countryImg =context.getDrawable(R.mipmap.qa);
        }else if(country.equals("MM")) {
            countryImg =context.getDrawable(R.mipmap.mm);
        }else if(country.equals("DE")) {
            countryImg =context.getDrawable(R.mipmap.de);
        }else if(country.equals("CH")) {
            countryImg =context.getDrawable(R.mipmap.ch);
        }else if(country.equals("RS")) {
            countryImg =context.getDrawable(R.mipmap.rs);
        }else if(country.equals("EC")) {
            countryImg =context.getDrawable(R.mipmap.ec);
        }else if(country.equals("BH")) {
            countryImg =context.getDrawable(R.mipmap.bh);
        }else if(country.equals("IE")) {
            countryImg =context.getDrawable(R.mipmap.ie);
        }else if(country.equals("NO")) {
            countryImg =context.getDrawable(R.mipmap.no);
        }else if(country.equals("SA")) {
            countryImg =context.getDrawable(R.mipmap.sa);
        }else if(country.equals("HK")) {
            countryImg =context.getDrawable(R.mipmap.hk);
        }else if(country.equals("TW")) {
            countryImg =context.getDrawable(R.mipmap.tw);
        }else if(country.equals("AE")) {
            // AE again loads the are resource, matching setDataCountry.
            countryImg =context.getDrawable(R.mipmap.are);
        }else if(country.equals("MO")) {
            countryImg =context.getDrawable(R.mipmap.mo);
        }else if(country.equals("ES")) {
            countryImg =context.getDrawable(R.mipmap.es);
        }else if(country.equals("TR")) {
            countryImg =context.getDrawable(R.mipmap.tr);
        }else if(country.equals("AR")) {
            countryImg =context.getDrawable(R.mipmap.ar);
        }else if(country.equals("HU")) {
            countryImg =context.getDrawable(R.mipmap.hu);
        }else if(country.equals("IN")) {
            countryImg =context.getDrawable(R.mipmap.in);
        }else if(country.equals("TH")) {
            countryImg =context.getDrawable(R.mipmap.th);
        }else if(country.equals("PT")) {
            countryImg =context.getDrawable(R.mipmap.pt);
        }else if(country.equals("JP")) {
            countryImg =context.getDrawable(R.mipmap.jp);
        }else if(country.equals("PH")) {
            countryImg =context.getDrawable(R.mipmap.ph);
        }else if(country.equals("EE")) {
            countryImg =context.getDrawable(R.mipmap.ee);
        }else if(country.equals("US")) {
            countryImg =context.getDrawable(R.mipmap.us);
        }else if(country.equals("FR")) {
            countryImg =context.getDrawable(R.mipmap.fr);
        }else if(country.equals("GB")) {
            countryImg =context.getDrawable(R.mipmap.gb);
        }else if(country.equals("WAL")) {
            countryImg =context.getDrawable(R.mipmap.wal);
        }else if(country.equals("AU")) {
            countryImg =context.getDrawable(R.mipmap.au);
        }else if(country.equals("MY")) {
            countryImg =context.getDrawable(R.mipmap.my);
        }else if(country.equals("PL")) {
            countryImg =context.getDrawable(R.mipmap.pl);
        }else if(country.equals("SL")) {
            countryImg =context.getDrawable(R.mipmap.sl);
        }else if(country.equals("ROU")) {
            // ROU sits near the end of this chain but still needs the full three-letter code.
            countryImg =context.getDrawable(R.mipmap.icon_rou);
        }else if(country.equals("LT")) {
            countryImg =context.getDrawable(R.mipmap.lt);
        }else if(country.equals("NL")) {
            countryImg =context.getDrawable(R.mipmap.nl);
        }else if(country.equals("BE")) {
            countryImg =context.getDrawable(R.mipmap.be);
        }else if(country.equals("KR")) {
            countryImg =context.getDrawable(R.mipmap.kr);
        }else if(country.equals("ID")) {
            countryImg =context.getDrawable(R.mipmap.id);
        }else if(country.equals("EG")) {
            countryImg =context.getDrawable(R.mipmap.eg);
        }else if(country.equals("KW")) {
            countryImg =context.getDrawable(R.mipmap.kw);
        }else if(country.equals("SE")) {
            countryImg =context.getDrawable(R.mipmap.se);
        }
        // Nothing is stored by this class, so every call performs a new resource lookup.
        return countryImg;
    }
}
