/*
 * Gives a list of SummaryBeanItem entries its own named type.
 */
package com.callavio.card

import java.util.ArrayList

class SummaryBean : ArrayList<SummaryBeanItem>()
