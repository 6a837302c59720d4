package com.pelrorio.namechild.model;

/**
 * Reply of /master/accept_script/; no member is read.
 */
public class AcceptMasterNameResponse {
}
