/*
 * A concrete list type that lets Gson parse a JSON array of BestCardDataBeanItem.
 */
package com.callavio.card

class BestCardDataBean : ArrayList<BestCardDataBeanItem>()
