/*
 * Names a list type of GbcDataBeanItem entries with no added members.
 */
package com.callavio.card

class GbcDataBean : ArrayList<GbcDataBeanItem>()
