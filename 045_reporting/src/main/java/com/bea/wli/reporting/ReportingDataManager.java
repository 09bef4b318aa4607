/*
 * Process-wide fan-out point for reporting data: one eagerly created instance keeps an ordered
 * list of handlers, and each handle call hands its arguments to them in registration order.
 * Removal and shutdown call close on every handler they drop, so a handler taken out of the list
 * has already been closed.
 */
package com.bea.wli.reporting;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

public class ReportingDataManager {
    private static ReportingDataManager self = new ReportingDataManager();
	private ArrayList<ReportingDataHandler> handlers=new ArrayList<ReportingDataHandler>();
	
	private ReportingDataManager() {
		
	}
	
	public static ReportingDataManager getManager() {
		return self;
	}
	
	public void shutdown() {
		for (ReportingDataHandler handler: this.handlers) {
			handler.close();
		}
		this.handlers.clear();
	}
	public void addHandler(ReportingDataHandler handler) {
		handlers.add(handler);
	}
	
	public void removeHandler(ReportingDataHandler handler) {
		// Only a handler actually found in the list is closed; null or an unregistered handler is
		// ignored, and if the same handler was added twice, remove drops and closes just the first
		// occurrence.
		if (handler!=null && handlers.remove(handler)) {
			
			handler.close();
		}
	}
	
	public ReportingDataHandler[] getHandlers() {
		return this.handlers.toArray(new ReportingDataHandler[0]);
	}

	
	public void handle(XmlObject metadata, String data) throws Exception  {
		
		// Loops over an array copy, so handlers added or removed during dispatch do not disturb
		// this pass; an exception from one handler stops delivery to those after it.
		ReportingDataHandler[] rhs = this.getHandlers();
		for (int i=0; i<rhs.length; i++) 
			rhs[i].handle(metadata, data); 
	}
	public void handle(XmlObject metadata, InputStream data)  throws Exception {
		
		ReportingDataHandler[] rhs = this.getHandlers();
		for (int i=0; i<rhs.length; i++) 
			rhs[i].handle(metadata, data); 
	}
	
	public void handle(XmlObject metadata, XmlObject data)  throws Exception{
	   
		ReportingDataHandler[] rhs = this.getHandlers();
		for (int i=0; i<rhs.length; i++) 
			rhs[i].handle(metadata, data); 
	}
	public void handle(XmlObject metadata, XmlTokenSource data)  throws Exception {
		
		ReportingDataHandler[] rhs = this.getHandlers();
		for (int i=0; i<rhs.length; i++) 
			rhs[i].handle(metadata, data); 
	}
	public void handle(XmlObject metadata, Serializable obj) throws Exception {
		
		ReportingDataHandler[] rhs = this.getHandlers();
		for (int i=0; i<rhs.length; i++) 
			rhs[i].handle(metadata, obj);
	}
}
