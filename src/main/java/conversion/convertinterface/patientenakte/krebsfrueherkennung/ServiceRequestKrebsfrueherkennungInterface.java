/*
 * Marker base shared by Krebsfrüherkennung ServiceRequest contracts; it adds no methods of its
 * own.
 */
package conversion.convertinterface.patientenakte.krebsfrueherkennung;

import annotations.CollectiveInterface;

import conversion.convertinterface.patientenakte.AwsstPatientResource;

@CollectiveInterface
public interface ServiceRequestKrebsfrueherkennungInterface
    extends AwsstPatientResource {}
