package zj.health.patient.model;

/**
 * The hospital the app serves (AppContext.hospital).
 */
public class HospitalModel {
}
