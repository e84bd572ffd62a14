/*
 * Names a list type of GroupBestBeanItem entries, adding no members.
 */
package com.callavio.card

class GroupBestBean : ArrayList<GroupBestBeanItem>()
