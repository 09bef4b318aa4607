package com.evlafen;
