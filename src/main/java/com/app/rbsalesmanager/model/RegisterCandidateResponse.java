package com.app.rbsalesmanager.model;

import java.io.Serializable;

/**
 * Answer of "candidate_register/". Callers only check that a body came back.
 */
public class RegisterCandidateResponse implements Serializable {

}
