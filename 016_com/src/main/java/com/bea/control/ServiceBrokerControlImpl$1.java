package com.bea.control;

/* synthetic class */
interface ServiceBrokerControlImpl$1
{
}
