package com.mileria.a10thsolutionsnotes.models;

/**
 * One subject of the Q&A section; the API gives it the same shape as a notes subject.
 */
public class SubjectiveModel extends SubModel {
}
