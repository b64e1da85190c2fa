package com.sq580.user.eventbus.socket;

//解除签约
public class RelieveSignEvent {
}
