package com.callavio.card.KaTaoStore;

//刷新咨询列表
public class StoreZixunEvent {
}
